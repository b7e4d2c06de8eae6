/*
 * Reaches activities as a user does. It builds MainActivity, touches the icon where it shows,
 * turning the page first if the icon is hidden, and takes the intent MainActivity started. It then
 * builds the target activity with that intent, so the extras come from the home screen's own code.
 * Every press draws the view first, then dispatches a down and an up, with a second of main-looper
 * time after each so that work they post runs.
 */
package cn.dalvato.telberel.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.argt.mcertongyizhi.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Opens activities as a child does: from their icon on the home screen. */
public final class HomeScreen {

	private HomeScreen() {
	}

	/** Draws the view once, as a screen does, then presses and releases it in its middle. */
	public static void press(View v) {
		// The middle of the view, in its own coordinates.
		tap(v, v.getWidth() / 2f, v.getHeight() / 2f);
	}

	/**
	 * Draws the window, then touches it where the view's middle shows on the screen, so the touch
	 * goes to whatever the window has there.
	 */
	public static void touch(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// Dispatching to the root view lets hit-testing choose the receiver. A view covering the
		// icon would take the touch instead.
		tap(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
	}

	/** Draws the receiver once, then presses and releases it at (x, y) of its own. */
	private static void tap(View receiver, float x, float y) {
		draw(receiver);
		send(receiver, MotionEvent.ACTION_DOWN, x, y);
		// Work posted on the down runs before the up arrives.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		send(receiver, MotionEvent.ACTION_UP, x, y);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** Draws the view once, as a screen does. */
	public static void draw(View v) {
		// The bitmap takes the view's laid-out size. Bitmap.createBitmap rejects a zero width or
		// height, so the view must already be laid out.
		v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Gives the receiver one touch event at (x, y) of its own. */
	public static void send(View receiver, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		receiver.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** Turns the page with 翻页 if the icon is on the other one, then touches the icon. */
	public static void touchIcon(MainActivity home, int iconId) {
		View icon = home.findViewById(iconId);
		// isShown is false when the view or any ancestor is not visible.
		if (!icon.isShown()) {
			touch(home.findViewById(R.id.turnPage));
			// Two seconds of looper time let the page turn finish before the icon's position is
			// read.
			ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		}
		touch(icon);
	}

	/** The intent that touching the icon starts. */
	public static Intent intentOf(int iconId) {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		touchIcon(home, iconId);
		// getNextStartedActivity returns null if the touch started nothing.
		return shadowOf(home).getNextStartedActivity();
	}

	/** Presses the icon and starts the activity it asks for. */
	public static <T extends Activity> T open(int iconId, Class<T> type) {
		return Robolectric.buildActivity(type, intentOf(iconId)).setup().get();
	}
}
