/*
 * Touches a libGDX view at a point given in stage coordinates. The point is converted to view
 * pixels, then a down and an up are dispatched, with the main looper run between them so the game
 * handles each touch on its frames. The stage is whatever Gdx.input holds as its input processor,
 * and it must be a Stage.
 */
package cn.dalvato.telberel.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Touches a libGDX game view as a child does; the game runs its frames on the main looper. */
public final class GameTouch {

	private GameTouch() {
	}

	/**
	 * Lets the game show a few frames, then presses and releases the game view at this point of the stage
	 * that takes the touches (stage units, y growing upward), then lets a second of frames run.
	 */
	public static void touch(View gameView, float x, float y) {
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		// Scales x by view width over stage width.
		float screenX = x * gameView.getWidth() / stage.getWidth();
		// Flips y, because stage y grows upward and view y grows downward: with a stage height of
		// 480, a view height of 960 and y of 120, the touch lands at 960 - 240 = 720.
		float screenY = gameView.getHeight() - y * gameView.getHeight() / stage.getHeight();
		long t = SystemClock.uptimeMillis();
		gameView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		gameView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, screenX, screenY, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}
}
