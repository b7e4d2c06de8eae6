/*
 * Click handler bound to one GameScreen: each click plays effect sound 0, then calls setupMovers
 * and setupMenu on that screen, in that order.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmListener extends ClickListener {
    final GameScreen owner;

    ConfirmListener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.owner.game.effectSounds.get(0).play();
        this.owner.setupMovers();
        this.owner.setupMenu();
    }
}
