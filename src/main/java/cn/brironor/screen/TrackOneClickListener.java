/*
 * Click handler on prize15Sprite in GameScreen4: when its flag is true it plays effectSounds entry
 * 0 and starts a new round, otherwise it plays entry 1.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TrackOneClickListener extends ClickListener {
    final GameScreen4 screen;

    TrackOneClickListener(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (this.screen.game.prize15Sprite.flag) {
            this.screen.game.effectSounds.get(0).play();
            this.screen.startTracks();
            this.screen.setupButtons();
            // Stops the wrong-answer sound below from also playing.
            return;
        }
        this.screen.game.effectSounds.get(1).play();
    }
}
