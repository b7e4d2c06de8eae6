/*
 * On click, calls game.dispose() and switches to game.quizScreen. It then passes fishImage5 a
 * SequenceAction of two MoveToActions, with arguments (900, 84) and then (930, 84), each 0.2.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Side panel for quizScreen. It switches screens and then slides fishImage5 along the 84 row.
 */
class PanelSlide4Listener extends ClickListener {
    final GameScreen parent;

    PanelSlide4Listener( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        parent.game.dispose();
        parent.game.setScreen( parent.game.quizScreen );
        // 84 is 420 - 4 * 84, one step above this panel set's lowest value of 0.
        MoveToAction action1 = Actions.a( 900.0f, 84, 0.2f );
        MoveToAction action2 = Actions.a( 930.0f, 84, 0.2f );
        SequenceAction sequenceAction = new SequenceAction( action1, action2 );
        parent.game.fishImage5.a( sequenceAction );
    }
}
