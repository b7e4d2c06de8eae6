/*
 * Click handler for the music item, which flips the shared game.bgMusic between paused and
 * playing. buildScene starts the music once loading ends, so the first click normally pauses it.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnMusicListener extends ClickListener {
    final MainGame game;

    ColumnMusicListener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Does nothing while bgMusic is null; otherwise pauses it if it plays, or plays it.
        if (this.game.bgMusic != null) {
            if (this.game.bgMusic.isPlaying()) {
                this.game.bgMusic.pause();
            } else {
                this.game.bgMusic.play();
            }
        }
    }
}
