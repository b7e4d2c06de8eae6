/*
 * Click handler on GameScreen2, the same as SelectFirstListener: no branch and no flag, and owner
 * is used only to reach the sound list.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectSecondListener extends ClickListener {
    final GameScreen2 owner;

    SelectSecondListener(GameScreen2 screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The other decoy: sound 1, and nothing else changes.
        this.owner.game.effectSounds.get(1).play();
    }
}
