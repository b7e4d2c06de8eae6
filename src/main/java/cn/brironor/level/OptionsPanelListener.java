/*
 * Bound to fishImage4 by bindPanelListeners(); a click leaves the balloon round and runs a
 * two-step SequenceAction on fishImage4. 168 is the fourth entry down the panel column: 420 minus
 * three steps of 84.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionsPanelListener extends ClickListener
{
	final BalloonScreen screen;
	
	OptionsPanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	
        screen.game.dispose();
        screen.game.setScreen(screen.game.balloonScreen2);
 
         // After game.dispose() and the switch to balloonScreen2, fishImage4 gets two moves, (900,
         // 168) then (930, 168), 0.2 each.
         MoveToAction moveToAction = Actions.a(900, 168, 0.2f);
         
         MoveToAction moveToAction1 = Actions.a(930, 168, 0.2f);

        // A SequenceAction keeps the order, so the (900, 168) action finishes before the (930,
        // 168) one starts.
        SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
               
        screen.game.fishImage4.a(sequenceAction5);
	}
}
