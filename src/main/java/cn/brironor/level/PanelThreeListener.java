/*
 * Bound to fishImage4: it calls game.dispose(), switches the game to balloonScreen2, then gives
 * fishImage4 its two-step MoveToAction sequence. The QuizScreen passed in is used only to reach
 * game. The sequence is built after setScreen has already run.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelThreeListener extends ClickListener
{
	final QuizScreen screen;
	
	PanelThreeListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.game.dispose();
		screen.game.setScreen(screen.game.balloonScreen2);
		// The sequence targets 900 then 930 with 168 fixed, one 84 step below the balloon-screen
		// button's 252.
		MoveToAction move1 = Actions.a(900, 168, 0.2f);
		MoveToAction move2 = Actions.a(930, 168, 0.2f);
		SequenceAction seq=new SequenceAction(move1,move2);
		screen.game.fishImage4.a(seq);
	}
}
