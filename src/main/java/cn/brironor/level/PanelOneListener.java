/*
 * Bound to fishImage2: it calls game.dispose(), sets levelScreen as the current screen, then gives
 * fishImage2 a MoveToAction sequence to 900 and then 930, with 336 held fixed. 336 is the top step
 * of the panel values, which are spaced 84 apart.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelOneListener extends ClickListener
{
	final QuizScreen screen;
	
	PanelOneListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.game.dispose();
		screen.game.setScreen(screen.game.levelScreen);
		MoveToAction move1 = Actions.a(900, 336, 0.2f);
		MoveToAction move2 = Actions.a(930, 336, 0.2f);
		SequenceAction seq=new SequenceAction(move1,move2);
		screen.game.fishImage2.a(seq);
	}
}
