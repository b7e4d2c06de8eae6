package cn.telberel.frogjump;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class MainActivity extends BaseActivityGdx {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		final AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		// createGameView runs before super.onCreate, so gameView is already set when the superclass
		// setup runs.
		gameView = createGameView(new FrogGame(), cfg);
		super.onCreate(savedInstanceState);
	}
}
