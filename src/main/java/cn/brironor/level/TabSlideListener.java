package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Tab that returns to mainMenuScreen and slides fishImage0 from 40 back to 10.
 */
class TabSlideListener extends ClickListener {
    final GameScreen parent;

    TabSlideListener( GameScreen parent ) {
        this.parent = parent;
    }


    @Override
    public void clicked( InputEvent event, float x, float y ) {

        // Dispose comes first, then the screen switch to mainMenuScreen, and only then is the slide
        // queued.
        parent.game.dispose();
        parent.game.setScreen( parent.game.mainMenuScreen );
        MoveToAction action1 = Actions.a( 40, 0, 0.2f );
        MoveToAction action2 = Actions.a( 10, 0, 0.2f );
        SequenceAction sequenceAction = new SequenceAction( action1, action2 );
        parent.game.fishImage0.a( sequenceAction );


    }
}
