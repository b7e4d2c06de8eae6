/*
 * On a click, builds a two-step ScaleToAction sequence, passes it to the game's sound icon, and
 * plays the bzSounds entry chosen by the screen's correctIndex.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScaleClickListener extends ClickListener
{
   /**
    * The index is read through this reference at click time rather than copied, so the sound
    * played is whatever correctIndex GameScreen4 holds when the click arrives.
    */
   final GameScreen4 playScreen;

   ScaleClickListener(GameScreen4 s)
   {
       playScreen = s;
   }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        ScaleToAction  scaleTo1 = Actions.b(.5f, .5f, .5f);
        ScaleToAction  scaleTo2 = Actions.b(.4f, .4f, .5f);
        SequenceAction seq4 = new SequenceAction(scaleTo1,scaleTo2);

        playScreen .game.soundIcon.a(seq4);

        // MainGame fills bzSounds with 14 entries, so correctIndex must be 0 to 13 or get throws
        // IndexOutOfBoundsException.
        playScreen.game.bzSounds.get(playScreen .correctIndex).play();

    }

}
