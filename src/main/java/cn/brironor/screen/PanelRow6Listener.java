/*
 * Click handler for the sixth menu row. It switches to subtractionScreen, then hands kkImage6 a
 * SequenceAction of two MoveToActions, 0.2f each, which run one after the other.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Menu row at y 0. Goes to subtractionScreen and nudges kkImage6 from x 900 to 930.
 */
class PanelRow6Listener extends ClickListener {

    final ShellGameScreen state;

    PanelRow6Listener(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // setScreen is this handler's first call, and the SequenceAction reaches kkImage6 only
        // after it returns.
        state.game.setScreen(state.game.subtractionScreen);
        MoveToAction MoveToAction = Actions.a(900, 0, 0.2f);
        MoveToAction MoveToAction2 = Actions.a(930, 0, 0.2f);
        SequenceAction moveSequence = new SequenceAction(
                MoveToAction, MoveToAction2
        );
        state.game.kkImage6.a(moveSequence);
    }
}
