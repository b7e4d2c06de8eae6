/*
 * On click, calls game.dispose() and switches to game.levelScreen. It then passes fishImage2 a
 * SequenceAction of two MoveToActions, with arguments (900, 336) and then (930, 336), each 0.2.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Side panel for levelScreen. It switches screens and then slides fishImage2 along the 336 row.
 */
class PanelSlide1Listener extends ClickListener {
    final GameScreen parent;

    PanelSlide1Listener( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        parent.game.dispose();
        parent.game.setScreen( parent.game.levelScreen );
        // 336 is 420 - 84, one step below the value PanelSlide0Listener uses for fishImage1.
        MoveToAction action1 = Actions.a( 900.0f, 336, 0.2f );
        MoveToAction action2 = Actions.a( 930.0f, 336, 0.2f );
        SequenceAction sequenceAction = new SequenceAction( action1, action2 );
        parent.game.fishImage2.a( sequenceAction );
    }
}
