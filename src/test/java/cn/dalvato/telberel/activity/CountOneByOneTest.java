/*
 * Plays one round of the counting activity, opened from its home-screen icon, with one right
 * answer and then one wrong one. After each answer it checks the played sound, the score text and
 * its background colour. The first question is already dealt when the activity's random field is
 * replaced, so the test finds that answer by counting pictures. The scripted Random then fixes the
 * two questions that follow, and the test checks how many pictures each one shows and what the
 * buttons read.
 */
package cn.dalvato.telberel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CountOneByOneTest {

	@Test
	public void theButtonWithTheNumberOfPicturesCountsRight() {
		CountOneByOne a = HomeScreen.open(R.id.icon_count, CountOneByOne.class);
		// The pool is read by its field name through reflection, so the Robolectric shadow can
		// report which raw resources were played.
		SoundPool pool = ReflectionHelpers.getField(a, "soundPool");
		TextView score = a.findViewById(R.id.resultTextview);
		ViewGroup row1 = a.findViewById(R.id.pic_1), row2 = a.findViewById(R.id.pic_2);
		Button[] buttons = { a.findViewById(R.id.button1), a.findViewById(R.id.button2), a.findViewById(R.id.button3) };
		// Both rows hold pictures, so the first answer is the sum of their child counts.
		int pictures = row1.getChildCount() + row2.getChildCount();
		// The next questions: 3 pictures with the answer on button 2, then 7 with it on button 3.
		a.random = new Random() {
			// Each nextInt call takes the next value and ignores its bound, so the activity must
			// draw the count before the button slot: 3 then 1, then 7 then 2.
			int[] next = { 3, 1, 7, 2 };
			int i;

			@Override
			public int nextInt(int bound) {
				return next[i++];
			}
		};
		for (Button b : buttons) {
			// Button labels end in a space, so 5 pictures is matched as "5 ".
			if (b.getText().toString().equals(pictures + " ")) {
				HomeScreen.press(b);
				break;
			}
		}
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.pass));
		assertEquals("正确：1　错误：0", score.getText().toString());
		assertEquals(Color.GREEN, ((ColorDrawable) score.getBackground()).getColor());
		assertTrue("the score line jolts", a.shakeAnimation.hasStarted());

		// The scripted 3 gives three pictures split over both rows.
		assertEquals(3, row1.getChildCount() + row2.getChildCount());
		// The answer 3 sits in the middle, so pressing the first button ("2") is a wrong answer.
		assertEquals("2 3 4 ", "" + buttons[0].getText() + buttons[1].getText() + buttons[2].getText());
		HomeScreen.press(buttons[0]);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.wrong));
		assertEquals("正确：1　错误：1", score.getText().toString());
		assertEquals(Color.RED, ((ColorDrawable) score.getBackground()).getColor());

		// The scripted 7 is split five in the first row and two in the second, and the answer 7 is
		// on the third button.
		assertEquals(5, row1.getChildCount());
		assertEquals(2, row2.getChildCount());
		assertEquals("8 6 7 ", "" + buttons[0].getText() + buttons[1].getText() + buttons[2].getText());
	}
}
