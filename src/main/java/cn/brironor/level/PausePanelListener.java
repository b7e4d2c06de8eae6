package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PausePanelListener extends ClickListener
{
	final BalloonScreen screen; 
	
	PausePanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	        
        // It switches to gameScreen without calling game.dispose() first, unlike the other
        // screen-switching panel listeners. It is the bottom of the column at 0.
        screen.game.setScreen(screen.game.gameScreen);
 
         MoveToAction moveToAction = Actions.a(900, 0, 0.2f);
         
         MoveToAction moveToAction1 = Actions.a(930, 0, 0.2f);

        SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
               
        screen.game.fishImage6.a(sequenceAction5);
        
 
	}
}
