/*
 * Click handler tied to a GameScreen that checks the shared prize3Sprite; it is one of three such
 * handlers, beside Prize5SpriteListener and Prize15SpriteListener, that differ only in which
 * sprite's flag they read.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Prize3SpriteListener extends ClickListener {
    final GameScreen owner;

    Prize3SpriteListener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Only prize3Sprite's flag decides the outcome. If it is set: sound 0, then a new round,
        // then the menu. If not: sound 1 and nothing else changes.
        if (owner.game.prize3Sprite.flag) {
            owner.game.effectSounds.get(0).play();
            owner.setupMovers();
            // Kept after setupMovers, in the same order Prize15SpriteListener uses.
            owner.setupMenu();
        } else {
            owner.game.effectSounds.get(1).play();
        }
    }
}
