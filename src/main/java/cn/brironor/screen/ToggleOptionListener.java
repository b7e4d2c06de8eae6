package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ToggleOptionListener extends ClickListener {
    final GameScreen owner;

    ToggleOptionListener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Does nothing while bgMusic is null. Otherwise the result of isPlaying() picks between calling
        // pause() and play().
        if (this.owner.game.bgMusic != null) {
            if (this.owner.game.bgMusic.isPlaying()) {
                this.owner.game.bgMusic.pause();
            } else {
                this.owner.game.bgMusic.play();
            }
        }
    }

}
