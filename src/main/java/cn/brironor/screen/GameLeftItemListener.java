/*
 * Click handler built with a GameScreen4; it sends the shared game to menuScreen and gives
 * kkImage0 a short out-and-back move.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GameLeftItemListener extends ClickListener {
    final GameScreen4 screen;

    GameLeftItemListener(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.dispose();
        this.screen.game.setScreen(this.screen.game.menuScreen);
        // Moves to x 40 in 0.2 s, then back to x 0 in another 0.2 s, both at y 0, so kkImage0 ends
        // at the origin.
        MoveToAction action = Actions.moveTo(40.0F, 0.0F, 0.2F);
        MoveToAction action2 = Actions.moveTo(0.0F, 0.0F, 0.2F);
        SequenceAction seqaction = new SequenceAction(action, action2);
        this.screen.game.kkImage0.a(seqaction);
    }
}
