/*
 * Handles a click on a menu answer. It sets the menu's level to 2 and passes digitImage1 a
 * SequenceAction built from two ScaleToActions, with arguments 1.2 and then 1. It then adds that
 * image to the shared stage and plays a digit sound.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Answer1ClickListener extends ClickListener {
    final MenuScreen parent;

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        System.out.println( "n1 click(" );
        // The sound lookup at the end reads level, so it must be set first; with level 2 the sound
        // at index 2 plays.
        parent.level = 2;

        ScaleToAction scaleToAction20 = Actions.b( 1, 1, 1 );
        ScaleToAction scale1 = Actions.b( 1.2f, 1.2f, 1 );

        SequenceAction seq1 = Actions.a( scale1, scaleToAction20 );
        parent.game.digitImage0.b();

        parent.game.digitImage1.a( seq1 );

        parent.game.stage.a( parent.game.digitImage1 );
        parent.game.digitSounds.get( parent.level ).play();
    }

    Answer1ClickListener( MenuScreen parent ) {
        this.parent = parent;
    }
}
