package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler for a GameScreen button that only logs the click and plays the game's
 * wrongSound.
 */
class NextClickListener3 extends ClickListener {
    final GameScreen owner;

    NextClickListener3(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("next onclick()");
        owner.game.wrongSound.play();

    }
}
