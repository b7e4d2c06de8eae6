/*
 * On click, passes the QuizScreen's answerImage3 a SequenceAction of two ScaleToActions, with
 * arguments 0.6 and then 0.5. It then plays the digit sound indexed by that screen's upperChoice.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextClickListener2 extends ClickListener {
    final QuizScreen parent;

    NextClickListener2( QuizScreen parent ) {
        this.parent = parent;
    }

    @Override
    public void clicked( InputEvent event, float x, float y ) {
        System.out.println( "next onclick()" );
        ScaleToAction s1 = Actions.b( 0.5f, 0.5f, 0.5f );

        ScaleToAction s2 = Actions.b( 0.6f, 0.6f, 0.6f );

        SequenceAction sa = new SequenceAction( s2, s1 );

        parent.answerImage3.a( sa );

        // upperChoice is read when the click happens, so the sound follows whatever choice the
        // QuizScreen holds at that moment.
        parent.game.digitSounds.get( parent.upperChoice ).play();
    }
}
