package cn.brironor.level;

/**
 * The second balloon screen, opened by the fish of row 4. Nothing tells how it differs from
 * BalloonScreen, so it plays the same rounds (pick the largest number) with the same fish column.
 */
public class BalloonScreen2 extends BalloonScreen
{
	public BalloonScreen2(MainGame game)
	{
		super(game);
	}
}
