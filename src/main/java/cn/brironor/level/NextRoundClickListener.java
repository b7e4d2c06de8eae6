/*
 * Moves to the next round when the answer's balloon is clicked: it plays game.correctSound, then
 * has the GameScreen build and lay out a fresh question.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextRoundClickListener extends ClickListener {
    final GameScreen parent;

    NextRoundClickListener( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        System.out.println( "next onclick()" );
        parent.game.correctSound.play();
        parent.generateQuestion();
    }
}
