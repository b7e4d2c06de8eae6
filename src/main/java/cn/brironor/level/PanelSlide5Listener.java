/*
 * On click, switches to game.gameScreen and passes fishImage6 a SequenceAction of two
 * MoveToActions, with arguments (900, 0) and then (930, 0), each 0.2. Unlike the other panel
 * listeners here, it makes no game.dispose() call before setScreen.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Side panel for gameScreen on the lowest row, 0, which is 420 - 5 * 84.
 */
class PanelSlide5Listener extends ClickListener {
    final GameScreen parent;

    PanelSlide5Listener( GameScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        parent.game.setScreen( parent.game.gameScreen );
        MoveToAction action1 = Actions.a( 900.0f, 0, 0.2f );
        MoveToAction action2 = Actions.a( 930.0f, 0, 0.2f );
        SequenceAction sequenceAction = new SequenceAction( action1, action2 );
        parent.game.fishImage6.a( sequenceAction );
    }
}
