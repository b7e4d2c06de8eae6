/*
 * Handles a click by giving the quiz screen's answerImage2 a two-step scale sequence and then
 * playing the digitSounds entry at index lowerChoice. The sound therefore matches whatever
 * question generateQuestion built last.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CheckAnswerListener extends ClickListener
{
	final QuizScreen screen;
	CheckAnswerListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		System.out.println("next onclick()");
		ScaleToAction action1 = Actions.b(0.5f, 0.5f, 0.5f);
		ScaleToAction action2=Actions.b(0.6f, 0.6f, 0.6f);
		// action2 is listed first, so the 0.6 values run before the 0.5 values.
		SequenceAction seqAction=new SequenceAction(action2,action1);
		screen.answerImage2.a(seqAction);
		// lowerChoice is sum-1, and sum lies between 1 and 9, so the index ranges from 0 to 8.
		screen.game.digitSounds.get(screen.lowerChoice).play();
	}

}
