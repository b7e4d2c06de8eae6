package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for libGDX's Android backend: the game view. At its first layout it runs the game's create, at
 * each layout its resize, then one render per frame on the main looper while the activity runs. Its touches
 * go to the input processor in pixels, y growing downward. Nothing is drawn.
 */
final class AndroidGraphics extends View implements Graphics, Runnable {

	private static final long FRAME_MILLIS = 16;

	/** Nothing is drawn, so clearing does nothing. */
	final GL20 gl = new GL20() {
		@Override
		public void glClear(int mask) {
		}
	};

	private final AndroidApplication app;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean created;
	private long lastFrame;
	private float delta;

	AndroidGraphics(AndroidApplication app) {
		super(app);
		this.app = app;
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		app.makeCurrent();
		if (!created) {
			app.listener.create();
			created = true;
			start();
		}
		app.listener.resize(width, height);
	}

	private void start() {
		lastFrame = SystemClock.uptimeMillis();
		handler.removeCallbacks(this);
		handler.postDelayed(this, FRAME_MILLIS);
	}

	/** One frame. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		app.makeCurrent();
		app.listener.render();
		// Each frame runs on the main thread 16 ms after the previous render ends; libGDX renders
		// on its GL thread.
		handler.postDelayed(this, FRAME_MILLIS);
	}

	void pause() {
		if (created) {
			handler.removeCallbacks(this);
			app.makeCurrent();
			app.listener.pause();
		}
	}

	void resume() {
		if (created) {
			app.makeCurrent();
			app.listener.resume();
			start();
		}
	}

	void destroy() {
		if (created) {
			handler.removeCallbacks(this);
			app.makeCurrent();
			app.listener.dispose();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		app.makeCurrent();
		app.input.touch(event);
		return true;
	}

	@Override
	public float getDeltaTime() {
		return delta;
	}
}
