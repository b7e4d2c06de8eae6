/*
 * Click handler on the shape at wrongIndexA; it only plays effectSounds entry 1 and leaves the
 * round running unchanged.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WrongCardAListener extends ClickListener {
    final GameScreen4 screen;

    WrongCardAListener(GameScreen4 screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.effectSounds.get(1).play();
    }
}
