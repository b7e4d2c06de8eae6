/*
 * Click handler on GameScreen2 for prize5Sprite: a set flag plays sound 0 and rebuilds the level,
 * a clear one plays sound 1 only.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Prize5SpriteListener2 extends ClickListener {
    final GameScreen2 owner;

    Prize5SpriteListener2(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // As Prize15SpriteListener2, for prize5Sprite: flagged only when randomizeRound picked
        // variant 2.
        if (this.owner.game.prize5Sprite.flag) {
            this.owner.game.effectSounds.get(0).play();
            // setupLevel first, then setupMenu, the order all three GameScreen2 prize handlers
            // share.
            this.owner.setupLevel();
            this.owner.setupMenu();
        } else {
            this.owner.game.effectSounds.get(1).play();
        }
    }
}
