package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Same behaviour as NextClickListener3: it logs the click, then plays the game's
 * wrongSound.
 */
class NextButtonListener extends ClickListener {
    final GameScreen owner;

    NextButtonListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("next onclick()");
        owner.game.wrongSound.play();
    }
}
