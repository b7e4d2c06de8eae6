/*
 * On click from a QuizScreen, calls game.dispose() and switches to game.menuScreen. It then passes
 * fishImage1 a SequenceAction of two MoveToActions, with arguments (900, 420) and then (930, 420),
 * each 0.2.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelSlide0Listener extends ClickListener {
    final QuizScreen parent;

    PanelSlide0Listener( QuizScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        parent.game.dispose();


        parent.game.setScreen( parent.game.menuScreen );
        // 420 is the first of six values that step down by 84: 420, 336, 252, 168, 84 and 0, one
        // for each panel listener.
        MoveToAction action1 = Actions.a( 900.0f, 420, 0.2f );
        MoveToAction action2 = Actions.a( 930.0f, 420, 0.2f );
        SequenceAction sequenceAction = new SequenceAction( action1, action2 );
        parent.game.fishImage1.a( sequenceAction );
    }
}
