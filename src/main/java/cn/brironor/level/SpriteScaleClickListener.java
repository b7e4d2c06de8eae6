/*
 * Attached by GameScreen to every minuend image. A click builds a SequenceAction from two
 * ScaleToActions and plays game.zeroSound.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SpriteScaleClickListener extends ClickListener {
    final GameScreen parent;

    SpriteScaleClickListener( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        System.out.println( "sp1 onclick()" );

        // Both calls pass the same three 0.3 values, so s1 and s2 are built alike.
        ScaleToAction s1 = Actions.b( 0.3f, 0.3f, 0.3f );
        ScaleToAction s2 = Actions.b( 0.3f, 0.3f, 0.3f );
        SequenceAction sa = new SequenceAction( s2, s1 );


        parent.game.zeroSound.play();
    }
}
