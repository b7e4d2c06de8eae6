package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MusicToggleListener extends ClickListener 
{
	final BalloonScreen screen;
	
	MusicToggleListener(BalloonScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{	
		// When bgMusic is null the click is ignored; otherwise isPlaying() decides whether pause() or play() is
		// called.
		if(screen.game.bgMusic != null)
        {
			if (screen.game.bgMusic.isPlaying())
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
