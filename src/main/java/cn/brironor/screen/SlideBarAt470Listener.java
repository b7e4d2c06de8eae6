/*
 * On a click, calls the game's dispose, switches the game to its cardScreen, and passes kkImage1 a
 * two-step MoveToAction sequence built with 470.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlideBarAt470Listener extends ClickListener
{
   final GameScreen4 playScreen;

   SlideBarAt470Listener(GameScreen4 s)
   {
       playScreen = s;
   }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {

      // dispose() releases resources only while backPressed is true, so this call normally leaves
      // everything loaded.
      playScreen.game.dispose();
        playScreen.game.setScreen(playScreen.game.cardScreen);

        MoveToAction a1B = Actions.a(900.0f, 470.0f, 0.2f);
        MoveToAction a2B = Actions.a(930.0f, 470.0f, 0.2f);
        // SequenceAction starts a2B only after a1B finishes, so kkImage1 ends on the state a2B
        // sets, the one built from 930 rather than 900.
        SequenceAction seqB = new SequenceAction(a1B,a2B);

        playScreen.game.kkImage1.a(seqB);
    }


}
