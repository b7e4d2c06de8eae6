/*
 * Hosts HanoiGame in a libGDX view using OpenGL ES 2.0 and builds gameView before handing control
 * to the base onCreate.
 */
package cn.dalvato.telberel.activity;

import android.os.Bundle;

import cn.telberel.frogjump.BaseActivityGdx2;
import cn.zalrodor.game.HanoiGame;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class HanoiActivity extends BaseActivityGdx2 {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		gameView = createGameView(new HanoiGame(), cfg);
		super.onCreate(savedInstanceState);
	}

}
