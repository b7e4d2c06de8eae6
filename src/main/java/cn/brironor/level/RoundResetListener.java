/*
 * Bound to balloonActor1, the balloon grouped with the answer's image; a click plays correctSound
 * and calls setupRound() to deal the next round.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RoundResetListener extends ClickListener
{
	final BalloonScreen screen;
	
	RoundResetListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	
		screen.game.correctSound.play();
		
		screen.setupRound();		
	}
}
