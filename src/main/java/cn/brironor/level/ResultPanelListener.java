/*
 * Bound to fishImage2 by bindPanelListeners(). A click calls game.dispose(), switches to
 * game.levelScreen, and gives fishImage2 MoveToActions built from (900, 336) and (930, 336), 0.2
 * each, in a SequenceAction. 336 is one step of 84 below the menu entry's 420.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResultPanelListener extends ClickListener
{
	final BalloonScreen screen;
	
	ResultPanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{			
		screen.game.dispose();		
		screen.game.setScreen(screen.game.levelScreen);
        MoveToAction moveToAction = Actions.a(900, 336, 0.2f);
        
        MoveToAction moveToAction1 = Actions.a(930, 336, 0.2f);
        
        SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);        
        screen.game.fishImage2.a(sequenceAction5);
	}
}
