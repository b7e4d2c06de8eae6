package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Sound button for the matching round.
 */
class GameSoundToggleListener extends ClickListener {
    final GameScreen4 screen;

    GameSoundToggleListener(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Nothing happens while bgMusic is null. Otherwise the result of isPlaying() decides whether pause()
        // or play() runs.
        if (this.screen.game.bgMusic != null) {
            if (this.screen.game.bgMusic.isPlaying()) {
                this.screen.game.bgMusic.pause();
            } else {
                this.screen.game.bgMusic.play();
            }
        }
    }
}
