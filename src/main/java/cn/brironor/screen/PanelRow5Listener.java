/*
 * Click handler for the fifth menu row. It calls game.dispose() and switches to additionScreen,
 * then hands kkImage5 a SequenceAction of two MoveToActions, 0.2f each, which run one after the
 * other.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Menu row at y 94. Goes to additionScreen and nudges kkImage5 from x 900 to 930.
 */
class PanelRow5Listener extends ClickListener {

    final ShellGameScreen state;

    PanelRow5Listener(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        state.game.dispose();
        // The action is built and handed over after setScreen returns, so kkImage5 receives it
        // only once the switch to additionScreen has happened.
        state.game.setScreen(state.game.additionScreen);
        MoveToAction MoveToAction = Actions.a(900, 94, 0.2f);
        MoveToAction MoveToAction2 = Actions.a(930, 94, 0.2f);
        SequenceAction moveSequence = new SequenceAction(
                MoveToAction, MoveToAction2
        );
        state.game.kkImage5.a(moveSequence);
    }
}
