/*
 * Bound to answerImage1, the digit image that shows the correct sum. A click plays
 * game.correctSound and then calls generateQuestion for the next question.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextRoundScaleListener extends ClickListener
{
	final QuizScreen screen;
	NextRoundScaleListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		System.out.println("next onclick()");
		screen.game.correctSound.play();
	ScaleToAction action1 = Actions.b(0.5f, 0.5f, 0.5f);
	ScaleToAction action2=Actions.b(0.6f, 0.6f, 0.6f);
	SequenceAction seqAction=new SequenceAction(action2,action1);
	// generateQuestion ends by creating new listeners for the new answer images, so this instance
	// does not carry over to the next round.
	screen.generateQuestion();
	}
}
