package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Music button for MainMenuScreen. When bgMusic is null, the click does nothing at all.
 */
class ToggleMusicListener extends ClickListener {
    final MainMenuScreen owner;

    ToggleMusicListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        //暂停或继续音乐
        if (owner.game.bgMusic != null) {
            // The result of isPlaying() decides whether pause() or play() is called on bgMusic.
            if (owner.game.bgMusic.isPlaying()) {
                owner.game.bgMusic.pause();
            } else {
                owner.game.bgMusic.play();
            }
        }
    }
}
