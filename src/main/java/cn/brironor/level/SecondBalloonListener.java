/*
 * Bound to balloonActor2, which shares a group with leftChoice, never the largest value; a click
 * only plays wrongSound and leaves the round as dealt.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SecondBalloonListener extends ClickListener
{
	final BalloonScreen screen;
	
	SecondBalloonListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	
		screen.game.wrongSound.play();
	}
}
