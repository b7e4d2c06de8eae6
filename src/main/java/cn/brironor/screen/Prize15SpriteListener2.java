/*
 * Click handler for GameScreen2's prize15Sprite: a set flag calls setupLevel and then setupMenu; a
 * clear flag only plays a sound.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Prize15SpriteListener2 extends ClickListener {
    final GameScreen2 owner;

    Prize15SpriteListener2(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // prize15Sprite's flag is true only when randomizeRound picked variant 0. Then sound 0 and
        // a fresh level; otherwise sound 1.
        if (owner.game.prize15Sprite.flag) {
            owner.game.effectSounds.get(0).play();
            // setupLevel comes first and setupMenu last, the same order GameScreen's prize
            // listeners use with setupMovers.
            owner.setupLevel();
            owner.setupMenu();
        } else {
            owner.game.effectSounds.get(1).play();
        }

    }
}
