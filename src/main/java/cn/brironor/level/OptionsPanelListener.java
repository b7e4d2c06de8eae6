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
         MoveToAction moveToAction = Actions.a((float) 900, (float) 168, (float) 0.2);
         
         MoveToAction moveToAction1 = Actions.a((float) 930, (float) 168, (float) 0.2);

        SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
               
        screen.game.fishImage4.a(sequenceAction5);
	}
}
