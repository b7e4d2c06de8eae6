/*
 * Bound to fishImage1 by bindPanelListeners(); a click calls game.dispose(), switches to
 * game.menuScreen and runs a two-step SequenceAction on fishImage1.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelListener extends ClickListener 
{
	final BalloonScreen screen;
	
	MenuPanelListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{

         screen.game.dispose();
         screen.game.setScreen(screen.game.menuScreen);
 
         // Menu is the top of the panel column at 420. Level, balloon, balloon 2, quiz and game
         // follow in steps of 84.
         MoveToAction moveToAction = Actions.a(900, 420, 0.2f);
         
         MoveToAction moveToAction1 = Actions.a(930, 420, 0.2f);

        // The SequenceAction runs the 900 action before the 930 one; the Result, Help, Options and
        // Score listeners follow the same pattern at 336, 252, 168 and 84.
        SequenceAction sequenceAction5 = new SequenceAction(moveToAction, moveToAction1);
               
        screen.game.fishImage1.a(sequenceAction5);
       

	}
}
