/*
 * Bound by bindListeners to balloonImage2, the balloon that carries the lower wrong choice. A
 * click plays game.wrongSound without calling generateQuestion.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PromptListener extends ClickListener
{
	final QuizScreen screen;
	PromptListener(QuizScreen screen)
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
