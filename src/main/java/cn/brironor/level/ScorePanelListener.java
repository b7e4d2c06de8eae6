/*
 * Bound to fishImage5 by bindPanelListeners(); a click leaves the balloon round for
 * game.quizScreen and runs a two-step SequenceAction on fishImage5.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScorePanelListener extends ClickListener
{
	final BalloonScreen screen;
	 
	ScorePanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	
        screen.game.dispose();
        screen.game.setScreen(screen.game.quizScreen);
 
         // After game.dispose() and the switch to quizScreen, fishImage5 gets (900, 84) then
         // (930, 84); 84 is one step above the game screen's 0.
         MoveToAction moveToAction = Actions.a(900, 84, 0.2f);
         
         MoveToAction moveToAction1 = Actions.a(930, 84, 0.2f);

        // The SequenceAction runs the (900, 84) action before the (930, 84) one; 84 is also 420
        // minus four steps of 84, the fifth entry of the column.
        SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
               
        screen.game.fishImage5.a(sequenceAction5);
        
 
	}
}
