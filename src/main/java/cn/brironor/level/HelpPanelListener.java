/*
 * Bound to fishImage3 by bindPanelListeners(). A click calls game.dispose(), calls setScreen with
 * game.balloonScreen, and then chains MoveToActions built from (900, 252) and (930, 252), 0.2
 * each, on fishImage3. 252 is two steps of 84 below the menu entry's 420.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HelpPanelListener extends ClickListener
{
	final BalloonScreen screen;
	
	HelpPanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{			
		screen.game.dispose();
		screen.game.setScreen(screen.game.balloonScreen);

		MoveToAction moveToAction = Actions.a(900, 252, 0.2f);
		
		MoveToAction moveToAction1 = Actions.a(930, 252, 0.2f);
		
		SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
		
		screen.game.fishImage3.a(sequenceAction5);
	
	}
}
