/*
 * Click handler for the fourth menu row. It calls game.dispose() and switches to slotScreen, then
 * hands kkImage4 a SequenceAction of two MoveToActions, 0.2f each, which run one after the other.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Menu row at y 188. Goes to slotScreen and nudges kkImage4 from x 900 to 930.
 */
class PanelRow4Listener extends ClickListener {

    final ShellGameScreen state;

    PanelRow4Listener(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        state.game.dispose();
        // The action is built and handed over after setScreen returns, so kkImage4 receives it
        // only once the switch to slotScreen has happened.
        state.game.setScreen(state.game.slotScreen);
        MoveToAction MoveToAction = Actions.a(900, 188, 0.2f);
        MoveToAction MoveToAction2 = Actions.a(930, 188, 0.2f);
        SequenceAction moveSequence = new SequenceAction(
                MoveToAction, MoveToAction2
        );
        state.game.kkImage4.a(moveSequence);
    }
}
