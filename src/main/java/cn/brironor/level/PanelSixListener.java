/*
 * Bound to fishImage0: it calls game.dispose(), returns to mainMenuScreen and gives fishImage0 a
 * MoveToAction sequence to 40 and then 10, with 0 fixed. It is the only panel listener whose
 * second target is smaller than its first.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelSixListener extends ClickListener
{
	final QuizScreen screen;
	
	PanelSixListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.game.dispose();
		screen.game.setScreen(screen.game.mainMenuScreen);
		MoveToAction move1 = Actions.a(40,0, 0.2f);
		MoveToAction move2 = Actions.a(10,0, 0.2f);
		SequenceAction seq=new SequenceAction(move1,move2);
		screen.game.fishImage0.a(seq);
	}
}
