/*
 * Bound to resultSlot2, which shows leftChoice, never the round's largest value. A click gives
 * resultSlot2 a SequenceAction of two ScaleToActions, the 0.6 one first and then the 0.5 one, and
 * plays wrongSound. setupRound() is not called, so the round stays as it is.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SecondSlotListener extends ClickListener
{
	final BalloonScreen screen;
	
	SecondSlotListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	 
		System.out.println("next onclick()");
		
        ScaleToAction scaleToAction4 = Actions.b(0.5f,0.5f,0.5f);
	    ScaleToAction scaleToAction5 = Actions.b(0.6f,0.6f,0.6f);
	    SequenceAction sequenceAction6 = new SequenceAction(scaleToAction5,scaleToAction4);
	    screen.resultSlot2.a(sequenceAction6);
	  
		screen.game.wrongSound.play();	
	   
	}
}
