/*
 * Click handler that plays the first of the game's effect sounds, then calls setupLevel and
 * setupMenu on the owning GameScreen2, in that order, so the menu is laid out after the level is
 * rebuilt.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StartLevelListener extends ClickListener {
    final GameScreen2 owner;

    StartLevelListener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The right shape: sound 0, then a new level and the menu on top of it.
        this.owner.game.effectSounds.get(0).play();
        this.owner.setupLevel();
        this.owner.setupMenu();
    }
}
