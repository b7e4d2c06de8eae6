package cn.dalvato.telberel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
	public void eachIconStartsItsActivityOnce() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Object[][] icons = { { R.id.icon_balance, "BalanceBetween10Add" },
				{ R.id.icon_calc, "DivideAddMultiplyDecrease" }, { R.id.icon_count, "CountOneByOne" },
				{ R.id.icon_find_number, "FindNumber" }, { R.id.icon_find_picture, "FindPicture" },
				{ R.id.icon_know_az, "KnowAZ" }, { R.id.icon_know_animo, "KnowAnimo" },
				{ R.id.icon_know_num, "KnowNumActivity" }, { R.id.icon_where, "WhereComeForm" },
				{ R.id.icon_piano, "Piano" }, { R.id.icon_path, "PathActivity" },
				{ R.id.icon_about, "AboutActivity" }, { R.id.icon_frog, "frogjump.MainActivity" } };
		for (Object[] icon : icons) {
			HomeScreen.press(home.findViewById((Integer) icon[0]));
			Intent started = shadowOf(home).getNextStartedActivity();
			assertTrue(started.getComponent().getClassName().endsWith("." + icon[1]));
			assertNull("one press starts one activity", shadowOf(home).getNextStartedActivity());
		}
	}

	@Test
	public void quizIconsPassTheExtrasTheirCodeReads() {
		Intent balance = HomeScreen.intentOf(R.id.icon_balance);
		assertEquals(10, balance.getIntExtra("max", 0));
		assertTrue(balance.hasExtra("op") && balance.hasExtra("op1") && balance.hasExtra("pos"));
		Intent calc = HomeScreen.intentOf(R.id.icon_calc);
		assertTrue(calc.getIntExtra("max", 0) >= 20);
		assertTrue(calc.getBooleanExtra("isAll", false));
	}

	@Test
	public void pageTurnsAndTurnsBack() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		View turn = home.findViewById(R.id.turnPage);
		turn.performClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(2, home.currentPage);
		assertEquals(View.VISIBLE, home.secondBlock.getVisibility());
		assertEquals(View.INVISIBLE, home.firstBlock.getVisibility());
		turn.performClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(1, home.currentPage);
		assertEquals(View.VISIBLE, home.firstBlock.getVisibility());
		assertEquals(View.INVISIBLE, home.secondBlock.getVisibility());
	}
}
