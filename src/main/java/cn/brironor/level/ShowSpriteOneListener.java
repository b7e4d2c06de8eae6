/*
 * Click handler attached to each counted image in a round; a click plays game.zeroSound and
 * changes no round state.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowSpriteOneListener extends ClickListener {

    final LevelScreen owner;

    ShowSpriteOneListener(LevelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("sp1 onclick()");
        owner.game.zeroSound.play();
    }
}
