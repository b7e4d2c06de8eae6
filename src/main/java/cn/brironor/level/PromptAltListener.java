/*
 * Bound by bindListeners to balloonImage3, the balloon that carries the upper wrong choice. A
 * click logs and plays game.wrongSound, and the question stays.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PromptAltListener extends ClickListener
{
	final QuizScreen screen;
	PromptAltListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		System.out.println("next onclick()");
		screen.game.wrongSound.play();
	}
}
