/*
 * Click handler that takes a GameScreen but reads only owner.game, to reach the sound list; it has
 * no flag check and no branch.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RejectListener2 extends ClickListener {
    final GameScreen owner;

    RejectListener2(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Plays sound 1, the one used when a flag check fails, and changes no state.
        this.owner.game.effectSounds.get(1).play();
    }

}
