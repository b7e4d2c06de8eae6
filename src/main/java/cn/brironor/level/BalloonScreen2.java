/*
 * Subclass of BalloonScreen that inherits everything except the title, which titleImage reads from
 * game.wordImage4 each time it is called.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The second balloon screen, opened by the fish of row 4: the rounds of BalloonScreen (pick the
 * largest number) with the same fish column, under fish 4's title.
 */
public class BalloonScreen2 extends BalloonScreen
{
	public BalloonScreen2(MainGame game)
	{
		super(game);
	}

	@Override
	Image titleImage()
	{
		return game.wordImage4;
	}
}
