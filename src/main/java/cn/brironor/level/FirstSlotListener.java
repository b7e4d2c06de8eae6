/*
 * Handles a click on resultSlot1, the image holding the round's largest value: it plays
 * correctSound and then starts the next round.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FirstSlotListener extends ClickListener
{
	final BalloonScreen screen;
	
	FirstSlotListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		System.out.println("next onclick()");
		screen.game.correctSound.play();

	    ScaleToAction scaleToAction4 = Actions.b(0.5f,0.5f,0.5f);
	    ScaleToAction scaleToAction5 = Actions.b(0.6f,0.6f,0.6f);
	    new SequenceAction(scaleToAction5,scaleToAction4);
	    
		// setupRound() comes last because it clears game.stage and binds all listeners again,
		// including a new FirstSlotListener on resultSlot1.
		screen.setupRound();		
	   
	}
}
