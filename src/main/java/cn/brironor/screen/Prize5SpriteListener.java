/*
 * Click handler on GameScreen for prize5Sprite, built like Prize3SpriteListener and
 * Prize15SpriteListener, with only the checked sprite changed.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Prize5SpriteListener extends ClickListener {
    final GameScreen owner;

    Prize5SpriteListener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Only prize5Sprite's flag decides the outcome. If it is set: sound 0, then movers, then
        // menu. If not: sound 1 and nothing else changes.
        if (this.owner.game.prize5Sprite.flag) {
            this.owner.game.effectSounds.get(0).play();
            this.owner.setupMovers();
            this.owner.setupMenu();
        } else {
            this.owner.game.effectSounds.get(1).play();
        }
    }
}
