/*
 * Bound to fishImage0 by bindPanelListeners(). A click calls game.dispose(), switches to
 * mainMenuScreen, and then gives fishImage0 a SequenceAction of two MoveToActions built from (40,
 * 0) and (10, 0), 0.2 each. Unlike the other panel entries, it uses x values 40 and 10 instead of
 * 900 and 930.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GamePanelListener extends ClickListener
{
	final BalloonScreen screen;
	
	GamePanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{			
		screen.game.dispose();
		screen.game.setScreen(screen.game.mainMenuScreen);
		
		MoveToAction moveToAction = Actions.a(40, 0, 0.2f);
		
		MoveToAction moveToAction1 = Actions.a(10, 0, 0.2f);
		

		SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
		
		screen.game.fishImage0.a(sequenceAction5);
        
 	
	}
}
