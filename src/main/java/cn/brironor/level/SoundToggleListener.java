package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundToggleListener extends ClickListener
{
	final QuizScreen screen;
	
	SoundToggleListener(QuizScreen screen)
	{
		this.screen=screen;
	}
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		// Nothing happens while game.bgMusic is null. Otherwise the result of isPlaying() picks which call
		// runs.
		if (screen.game.bgMusic != null)
		{
			if(screen.game.bgMusic.isPlaying())
			{
			screen.game.bgMusic.pause();
			}
		else
			{
			screen.game.bgMusic.play();
			}
		}
	}
}
