/*
 * Bound to balloonImage1, the balloon grouped with the correct sum. A click plays the correct
 * sound and calls generateQuestion, which rebuilds the stage with a new question.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextRoundListener extends ClickListener
{
	final QuizScreen screen;
	NextRoundListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		System.out.println("next onclick()");
		screen.game.correctSound.play();
		screen.generateQuestion();
	}
}
