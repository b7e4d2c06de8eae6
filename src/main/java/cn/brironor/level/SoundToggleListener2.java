/*
 * Toggles the game's background music on click: it pauses the music if it is playing and plays it
 * otherwise. Nothing happens when bgMusic is null.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundToggleListener2 extends ClickListener {
    final GameScreen parent;

    SoundToggleListener2( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        if ( parent.game.bgMusic != null ) {
            if ( parent.game.bgMusic.isPlaying() ) {
                parent.game.bgMusic.pause();
            } else {
                parent.game.bgMusic.play();
            }
        }
    }
}
