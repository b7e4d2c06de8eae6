/*
 * Click handler for fishImage6 in the panel row: it switches the game to gameScreen and then gives
 * fishImage6 a sequence of two MoveToActions, to 900 and then to 930, with 0 as the second value.
 * Unlike the other panel listeners, it does not call game.dispose() first.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelFiveListener extends ClickListener
{
	final QuizScreen screen;
	
	PanelFiveListener(QuizScreen screen)
	{
		this.screen=screen;
		
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		screen.game.setScreen(screen.game.gameScreen);
		MoveToAction move1 = Actions.a(900, 0, 0.2f);
		MoveToAction move2 = Actions.a(930, 0, 0.2f);
		SequenceAction seq=new SequenceAction(move1,move2);
		screen.game.fishImage6.a(seq);
	}
}
