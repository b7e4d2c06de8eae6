package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for libGDX's Android backend: an activity that runs a game in a view (see {@link AndroidGraphics})
 * and pauses, resumes and disposes it with itself. Its keys go to the game's input too.
 */
public class AndroidApplication extends Activity implements Application {

	ApplicationListener listener;
	AndroidGraphics graphics;
	AndroidInput input;
	private Files files;
	private Audio audio;

	/** The view that runs the game; it may be made before onCreate. */
	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		input = new AndroidInput(this);
		files = new AndroidFiles(getAssets());
		audio = new AndroidAudio();
		graphics = new AndroidGraphics(this);
		makeCurrent();
		return graphics;
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	/** Points the Gdx fields at this application's services. */
	void makeCurrent() {
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.audio = audio;
		Gdx.input = input;
		Gdx.files = files;
		Gdx.gl = graphics.gl;
	}

	@Override
	public void log(String tag, String message) {
		// Always logs at info level; libGDX's backend skips it when the log level is below
		// LOG_INFO.
		Log.i(tag, message);
	}

	@Override
	protected void onPause() {
		graphics.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		graphics.resume();
	}

	@Override
	protected void onDestroy() {
		graphics.destroy();
		input.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only marks the key held; unlike libGDX, no keyDown or keyUp reaches the input processor.
		input.key(keyCode, true);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		input.key(keyCode, false);
		return super.onKeyUp(keyCode, event);
	}
}
