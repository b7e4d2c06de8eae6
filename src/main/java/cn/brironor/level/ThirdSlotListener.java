/*
 * Bound to resultSlot3, which shows rightChoice, smaller than answer in every round. A click runs
 * a SequenceAction of the 0.6 ScaleToAction and then the 0.5 one on resultSlot3, and plays
 * wrongSound without calling setupRound().
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ThirdSlotListener extends ClickListener
{
	final BalloonScreen screen;
	
	ThirdSlotListener(BalloonScreen screen)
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
	    screen.resultSlot3.a(sequenceAction6);      
	    
		screen.game.wrongSound.play();	
	   
	}
}
