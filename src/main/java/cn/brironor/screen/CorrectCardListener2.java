/*
 * Plays effectSounds entry 0 and starts a new round; setupButtons must follow startTracks because
 * startTracks clears the stage first.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CorrectCardListener2 extends ClickListener {
    final GameScreen4 screen;

    CorrectCardListener2(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.effectSounds.get(0).play();
        this.screen.startTracks();
        this.screen.setupButtons();
    }
}
