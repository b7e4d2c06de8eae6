package cn.dalvato.telberel.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Opens activities as a child does: from their icon on the home screen. */
public final class HomeScreen {

	private HomeScreen() {
	}

	/** Draws the view once, as a screen does, then presses and releases it in its middle. */
	public static void press(View v) {
		v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** The intent that pressing the icon starts. */
	public static Intent intentOf(int iconId) {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		press(home.findViewById(iconId));
		return shadowOf(home).getNextStartedActivity();
	}

	/** Presses the icon and starts the activity it asks for. */
	public static <T extends Activity> T open(int iconId, Class<T> type) {
		return Robolectric.buildActivity(type, intentOf(iconId)).setup().get();
	}
}
