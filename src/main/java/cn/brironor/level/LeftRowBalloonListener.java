/*
 * Click handler that generateQuestion puts on every counter image in the first operand's row; a
 * click plays game.zeroSound. RightRowBalloonListener has the same body and serves the second row,
 * so both rows react to a click the same way.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LeftRowBalloonListener extends ClickListener
{
	final QuizScreen screen;
	LeftRowBalloonListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		System.out.println("sp1 onclick()");
		ScaleToAction action1 = Actions.b(0.3f, 0.3f, 0.3f);
		ScaleToAction action2=Actions.b(0.3f, 0.3f, 0.3f);
		SequenceAction seqAction=new SequenceAction(action2,action1);
		screen.game.zeroSound.play();
	}
}
