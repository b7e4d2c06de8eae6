/*
 * Bound to fishImage5: it calls game.dispose(), makes quizScreen the current screen and gives
 * fishImage5 a two-step MoveToAction sequence. The other panel listeners follow the same pattern,
 * each with its own fish image, target screen and fixed second value. From the QuizScreen it
 * holds, it reads only screen.game.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelFourListener extends ClickListener
{
	final QuizScreen screen;
	PanelFourListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		
		screen.game.dispose();
		screen.game.setScreen(screen.game.quizScreen);
		// The sequence targets 900 then 930 with 84 fixed, one 84 step below the second balloon-screen
		// button's 168.
		MoveToAction move1 = Actions.a(900, 84, 0.2f);
		MoveToAction move2 = Actions.a(930, 84, 0.2f);
		SequenceAction seq=new SequenceAction(move1,move2);
		screen.game.fishImage5.a(seq);
	}
}
