/*
 * Hosts the level package's MainGame in a libGDX view using OpenGL ES 2.0, with gameView built
 * before the base onCreate runs.
 */
package cn.dalvato.telberel.activity;

import android.os.Bundle;

import cn.telberel.frogjump.BaseActivityGdx;
import cn.brironor.level.MainGame;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class KidsMathActivity extends BaseActivityGdx {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		gameView = createGameView(new MainGame(), cfg);
		super.onCreate(savedInstanceState);
	}
}
