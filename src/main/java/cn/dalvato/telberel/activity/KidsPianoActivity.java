/*
 * Hosts PianoGame in a libGDX view using OpenGL ES 2.0 and builds gameView before the base class's
 * onCreate is called.
 */
package cn.dalvato.telberel.activity;

import android.os.Bundle;

import cn.telberel.frogjump.BaseActivityGdx2;
import cn.brironor.screen2.PianoGame;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class KidsPianoActivity extends BaseActivityGdx2 {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		gameView = createGameView(new PianoGame(), cfg);
		super.onCreate(savedInstanceState);
	}
}
