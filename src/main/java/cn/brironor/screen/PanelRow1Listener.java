/*
 * Click handler for the first menu row. It calls game.dispose() and switches to cardScreen, then
 * hands kkImage1 a SequenceAction of two MoveToActions, 0.2f each, which run one after the other.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Menu row at y 470. Goes to cardScreen and nudges kkImage1 from x 900 to 930.
 */
class PanelRow1Listener extends ClickListener {

    final ShellGameScreen state;

    PanelRow1Listener(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        state.game.dispose();
        // The action is built and handed over after setScreen returns, so kkImage1 receives it
        // only once the switch to cardScreen has happened.
        state.game.setScreen(state.game.cardScreen);
        MoveToAction MoveToAction = Actions.a(900, 470, 0.2f);
        MoveToAction MoveToAction2 = Actions.a(930, 470, 0.2f);
        SequenceAction moveSequence = new SequenceAction(
                MoveToAction, MoveToAction2
        );
        state.game.kkImage1.a(moveSequence);
    }
}
