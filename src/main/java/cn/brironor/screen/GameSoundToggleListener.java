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
        // Nothing happens while bgMusic is null. Otherwise the result of c() decides whether b()
        // or a() runs.
        if (this.screen.game.bgMusic != null) {
            if (this.screen.game.bgMusic.c()) {
                this.screen.game.bgMusic.b();
            } else {
                this.screen.game.bgMusic.a();
            }
        }
    }
}
