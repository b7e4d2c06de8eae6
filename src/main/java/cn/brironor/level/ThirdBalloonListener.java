/*
 * Bound to balloonActor3, grouped with rightChoice, which is always below answer; a click only
 * plays wrongSound and the round stays as dealt.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ThirdBalloonListener extends ClickListener
{
	final BalloonScreen screen;
	
	ThirdBalloonListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.game.wrongSound.play();
	}
}
