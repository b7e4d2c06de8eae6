package cn.dalvato.telberel.activity;

import android.os.Bundle;

import cn.telberel.frogjump.BaseActivityGdx;
import cn.mitevik.MiteVik;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Hosts MiteVik through libGDX. gameView is created before super.onCreate, so it is already set
 * there.
 */
public class KidsFishActivity extends BaseActivityGdx {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		gameView = createGameView(new MiteVik(), cfg);
		
		super.onCreate(savedInstanceState);
	}

}
