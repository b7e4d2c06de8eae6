/*
 * Click handler bound to game.fishImage7 that pauses game.bgMusic if it is playing and plays it
 * otherwise; when bgMusic is null a click does nothing.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ToggleMusicListener2 extends ClickListener {

    final LevelScreen owner;

    ToggleMusicListener2(final LevelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (owner.game.bgMusic != null) {
            if (owner.game.bgMusic.isPlaying()) {
                owner.game.bgMusic.pause();
            } else {
                owner.game.bgMusic.play();
            }
        }
    }
}
