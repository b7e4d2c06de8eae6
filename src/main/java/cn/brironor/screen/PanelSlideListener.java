/*
 * Click handler that calls game.dispose(), switches to menuScreen, and then hands kkImage0 a
 * SequenceAction of MoveToActions built from (40, 0) and then (0, 0), 0.2f each.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelSlideListener extends ClickListener {

    final ShellGameScreen state;

    PanelSlideListener(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        state.game.dispose();
        // kkImage0 receives its action only after setScreen returns, so it starts once menuScreen
        // is current.
        state.game.setScreen(state.game.menuScreen);
        MoveToAction MoveToAction = Actions.a(40, 0, 0.2f);
        MoveToAction MoveToAction2 = Actions.a(0, 0, 0.2f);
        SequenceAction moveSequence = new SequenceAction(
                MoveToAction, MoveToAction2
        );
        state.game.kkImage0.a(moveSequence);
    }
}
