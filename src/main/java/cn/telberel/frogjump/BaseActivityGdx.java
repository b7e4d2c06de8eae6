/*
 * Host base for libGDX games. createGameView passes the listener and configuration to
 * initializeForView and returns the view it builds. onCreate then makes gameView the activity's
 * whole content, so gameView must already hold that view when onCreate here runs.
 */
package cn.telberel.frogjump;

import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Base of the activities that host a libGDX game: the subclass makes gameView with createGameView before
 * it calls onCreate here, which shows it.
 */
public class BaseActivityGdx extends AndroidApplication {

	protected View gameView;

	protected View createGameView(ApplicationListener listener, AndroidApplicationConfiguration cfg) {
		return initializeForView(listener, cfg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(gameView);
	}
}
