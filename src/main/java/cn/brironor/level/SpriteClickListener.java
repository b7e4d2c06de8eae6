/*
 * Plays game.zeroSound each time the actor it is attached to is clicked; GameScreen attaches it to
 * every subtrahend image it lays out.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SpriteClickListener extends ClickListener {
    final GameScreen parent;

    SpriteClickListener( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        System.out.println( "sp1 onclick()" );

        parent.game.zeroSound.play();
    }
}
