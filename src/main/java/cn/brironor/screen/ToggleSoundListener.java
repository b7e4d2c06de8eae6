/*
 * Click handler that flips the shared game's background music between playing and paused. Because
 * it pauses rather than stops, the next click resumes the tune where it left off instead of from
 * the start.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ToggleSoundListener extends ClickListener {
    final GameScreen2 owner;

    ToggleSoundListener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Does nothing while bgMusic is null; otherwise pauses it if it plays, or plays it.
        if (this.owner.game.bgMusic != null) {
            if (this.owner.game.bgMusic.isPlaying()) {
                this.owner.game.bgMusic.pause();
            } else {
                this.owner.game.bgMusic.play();
            }
        }
    }
}
