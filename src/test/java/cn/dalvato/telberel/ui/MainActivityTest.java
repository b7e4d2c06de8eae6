/*
 * Checks the home screen. Every icon, touched where it shows, must start its named activity
 * exactly once, and the quiz icons must pass the extras their quizzes read. The page-turn button
 * must swap the two icon blocks back and forth. Finally, an icon shrinks on a press and must come
 * back to its size after a normal press, a press during its restore, and a cancelled press.
 */
package cn.dalvato.telberel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.argt.mcertongyizhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachIconStartsItsActivityOnceWhenTouchedWhereItShows() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each entry pairs an icon with the ending of the class it starts. frogjump.MainActivity
		// is matched with its package segment.
		Object[][] icons = { { R.id.icon_balance, "BalanceBetween10Add" },
				{ R.id.icon_balance_sub, "BalanceBetween10Add" },
				{ R.id.icon_calc, "DivideAddMultiplyDecrease" }, { R.id.icon_add_sub, "DivideAddMultiplyDecrease" },
				{ R.id.icon_mul_div, "DivideAddMultiplyDecrease" }, { R.id.icon_count, "CountOneByOne" },
				{ R.id.icon_find_number, "FindNumber" }, { R.id.icon_find_picture, "FindPicture" },
				{ R.id.icon_know_az, "KnowAZ" }, { R.id.icon_know_animo, "KnowAnimo" },
				{ R.id.icon_know_num, "KnowNumActivity" }, { R.id.icon_where, "WhereComeForm" },
				{ R.id.icon_piano, "Piano" }, { R.id.icon_path, "PathActivity" },
				{ R.id.icon_about, "AboutActivity" }, { R.id.icon_paint, "MainPad" },
				{ R.id.icon_frog, "frogjump.MainActivity" }, { R.id.icon_hanoi, "HanoiActivity" },
				{ R.id.icon_fish, "KidsFishActivity" }, { R.id.icon_math, "KidsMathActivity" },
				{ R.id.icon_kids_piano, "KidsPianoActivity" }, { R.id.icon_shape, "KidsShapeActivity" } };
		for (Object[] icon : icons) {
			// touchIcon turns the page only when the icon is hidden. The home screen ends on page
			// 2, which means the last icons in the list are on the second page.
			HomeScreen.touchIcon(home, (Integer) icon[0]);
			Intent started = shadowOf(home).getNextStartedActivity();
			assertTrue(icon[1] + " from its place on the screen", started != null
					&& started.getComponent().getClassName().endsWith("." + icon[1]));
			// A second read finds nothing, so one touch started one activity.
			assertNull("one press starts one activity", shadowOf(home).getNextStartedActivity());
		}
		assertEquals(2, home.currentPage);
	}

	@Test
	public void quizIconsPassTheExtrasTheirCodeReads() {
		Intent balance = HomeScreen.intentOf(R.id.icon_balance);
		// Each getter's default differs from the expected value, so a missing extra fails instead
		// of passing.
		assertEquals(10, balance.getIntExtra("max", 0));
		assertEquals(0, balance.getIntExtra("op1", -1));
		assertTrue(balance.hasExtra("op") && balance.hasExtra("pos"));
		Intent minus = HomeScreen.intentOf(R.id.icon_balance_sub);
		assertEquals(1, minus.getIntExtra("op1", -1));
		assertEquals(0, minus.getIntExtra("op", -1));
		assertEquals(10, minus.getIntExtra("max", 0));
		Intent calc = HomeScreen.intentOf(R.id.icon_calc);
		// The mixed quiz needs a max of at least 20 and isAll set.
		assertTrue(calc.getIntExtra("max", 0) >= 20);
		assertTrue(calc.getBooleanExtra("isAll", false));
		Intent addSub = HomeScreen.intentOf(R.id.icon_add_sub);
		assertEquals(0, addSub.getIntExtra("op", -1));
		assertFalse(addSub.getBooleanExtra("isAll", true));
		// Multiply and divide use op 2 with a max of 100, and isAll unset.
		Intent mulDiv = HomeScreen.intentOf(R.id.icon_mul_div);
		assertEquals(2, mulDiv.getIntExtra("op", -1));
		assertEquals(100, mulDiv.getIntExtra("max", 0));
		assertFalse(mulDiv.getBooleanExtra("isAll", true));
	}

	@Test
	public void pageTurnsAndTurnsBack() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		View turn = home.findViewById(R.id.turnPage);
		turn.performClick();
		// Two seconds of looper time let the turn finish before visibility is read.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(2, home.currentPage);
		// The hidden block is INVISIBLE, not GONE.
		assertEquals(View.VISIBLE, home.secondBlock.getVisibility());
		assertEquals(View.INVISIBLE, home.firstBlock.getVisibility());
		turn.performClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(1, home.currentPage);
		assertEquals(View.VISIBLE, home.firstBlock.getVisibility());
		assertEquals(View.INVISIBLE, home.secondBlock.getVisibility());
	}

	private static void send(View icon, int action) {
		// Sends one raw event with no drawing and no looper run, so the test decides when posted
		// work runs.
		HomeScreen.send(icon, action, icon.getWidth() / 2f, icon.getHeight() / 2f);
	}

	private static float scaleOf(ImageView icon) {
		float[] values = new float[9];
		icon.getImageMatrix().getValues(values);
		// MSCALE_X of the image matrix is the icon's horizontal scale.
		return values[Matrix.MSCALE_X];
	}

	@Test
	public void anIconComesBackToItsSizeAfterAPressDuringItsRestoreAndAfterACancelledPress() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		ImageView icon = home.findViewById(R.id.icon_know_az);
		// The icons fit their pictures to the view, which resets the image matrix; shown as a
		// matrix, the icon keeps the scale the press gives it.
		icon.setScaleType(ImageView.ScaleType.MATRIX);
		// Drawing sets the image matrix from the layout, which gives the baseline scale read next.
		HomeScreen.draw(icon);
		float size = scaleOf(icon);
		send(icon, MotionEvent.ACTION_DOWN);
		ShadowLooper.idleMainLooper();
		// After the down, the icon must be at least 5% smaller.
		assertTrue(scaleOf(icon) < size * 0.95f);
		send(icon, MotionEvent.ACTION_UP);
		// runOneTask runs only the first queued task, so the restore has begun but not finished
		// when the next press arrives.
		shadowOf(Looper.getMainLooper()).runOneTask();
		send(icon, MotionEvent.ACTION_DOWN);
		send(icon, MotionEvent.ACTION_UP);
		ShadowLooper.idleMainLooper();
		// The tolerance is 0.1% of the baseline scale.
		assertEquals(size, scaleOf(icon), size * 1e-3f);
		send(icon, MotionEvent.ACTION_DOWN);
		// A cancel instead of an up must also restore the size.
		send(icon, MotionEvent.ACTION_CANCEL);
		ShadowLooper.idleMainLooper();
		assertEquals(size, scaleOf(icon), size * 1e-3f);
	}
}
