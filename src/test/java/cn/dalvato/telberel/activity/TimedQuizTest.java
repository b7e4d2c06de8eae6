/*
 * Drives the two timed quizzes, each opened from its home-screen icon. question and the balance
 * regex parse the shown equation into its expected answer. showsChoices matches the buttons to the
 * generator's choices. answer presses a right or wrong button and checks the sound, the score text
 * and its colour. resultWhenTimeIsUp waits for the real countdown thread, after the test sets
 * timeLeft to 1 so that the next tick ends the quiz. The result dialog's negative button restarts
 * with a reset score and a full clock; its positive button finishes the activity.
 */
package cn.dalvato.telberel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.widget.Button;
import android.widget.TextView;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.arithmetic.AnswerChoice;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The two timed quizzes: BalanceBetween10Add and DivideAddMultiplyDecrease. */
@RunWith(RobolectricTestRunner.class)
public class TimedQuizTest {

	/**
	 * Button i shows choices.get(i).
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3 };

	@Test
	public void balanceQuizScoresEachAnswerUntilTheClockRunsOut() throws InterruptedException {
		BalanceBetween10Add a = HomeScreen.open(R.id.icon_balance, BalanceBetween10Add.class);
		// The form is "a+b = c+ ? " with a trailing space, so the missing addend is a+b-c: "3+4 =
		// 5+ ? " needs 2.
		Matcher q = Pattern.compile("(\\d+)\\+(\\d+) = (\\d+)\\+ \\? ").matcher(a.equationView.getText());
		assertTrue(q.matches());
		showsChoices(a, a.questionGenerator.getChoices(),
				Integer.parseInt(q.group(1)) + Integer.parseInt(q.group(2)) - Integer.parseInt(q.group(3)));
		answer(a, a.questionGenerator.getChoices(), true, "答对了1个，答错了0个");
		int time = a.timeLeft;
		answer(a, a.questionGenerator.getChoices(), false, "答对了1个，答错了1个");
		// The delta of 1 allows for a countdown tick between the two reads.
		assertEquals("a wrong answer costs 5 s", time - 5, a.timeLeft, 1);

		a.timeLeft = 1;
		AlertDialog result = resultWhenTimeIsUp();
		assertEquals("答对了1个，答错了1个", shadowOf(result).getMessage().toString());
		// The negative button restarts the quiz: the score goes back to zero and the clock to
		// about 61.
		HomeScreen.press(result.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(result.isShowing());
		assertEquals("答对了0个，答错了0个", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		assertEquals("a full clock", 61, a.timeLeft, 1);
		a.timeLeft = 1;
		HomeScreen.press(resultWhenTimeIsUp().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing());
	}

	@Test
	public void calcQuizMixesOperationsAndItsResultStaysUntilAButtonIsPressed() throws InterruptedException {
		DivideAddMultiplyDecrease a = HomeScreen.open(R.id.icon_calc, DivideAddMultiplyDecrease.class);
		Set<String> signs = new HashSet<String>();
		// Five rounds of one right and then one wrong answer. After round i's right answer the
		// score is i right and i-1 wrong.
		for (int i = 1; i <= 5; i++) {
			signs.add(question(a));
			answer(a, a.questions.getChoices(), true, "答对了" + i + "个，答错了" + (i - 1) + "个");
			signs.add(question(a));
			int time = a.timeLeft;
			answer(a, a.questions.getChoices(), false, "答对了" + i + "个，答错了" + i + "个");
			assertEquals("a wrong answer costs 5 s", time - 5, a.timeLeft, 1);
		}
		// Across ten questions, more than one sign must appear, showing that the operations are
		// mixed.
		assertTrue(signs.size() > 1);

		a.timeLeft = 1;
		AlertDialog result = resultWhenTimeIsUp();
		assertEquals("答对了5个，答错了5个", shadowOf(result).getMessage().toString());
		// Back leaves the result dialog showing, so only its buttons decide what happens next.
		result.onBackPressed();
		assertTrue("Back does not end the quiz", result.isShowing());
		HomeScreen.press(result.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertEquals("答对了0个，答错了0个", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		assertEquals("mixed stays mixed", 0, a.operation);
		assertEquals("a full clock", 61, a.timeLeft, 1);
		a.timeLeft = 1;
		HomeScreen.press(resultWhenTimeIsUp().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing());
	}

	@Test
	public void balanceMinusIconAsksForWhatCTakesAway() {
		BalanceBetween10Add a = HomeScreen.open(R.id.icon_balance_sub, BalanceBetween10Add.class);
		// The minus form "a+b = c- ? " asks for c-a-b: "2+3 = 9- ? " needs 4.
		Matcher q = Pattern.compile("(\\d+)\\+(\\d+) = (\\d+)- \\? ").matcher(a.equationView.getText());
		assertTrue(q.matches());
		int answer = Integer.parseInt(q.group(3)) - Integer.parseInt(q.group(1)) - Integer.parseInt(q.group(2));
		assertTrue(answer >= 0);
		showsChoices(a, a.questionGenerator.getChoices(), answer);
		// Ends the activity; no dialog needs to be waited for.
		a.finish();
	}

	@Test
	public void oneOperationIconsAskItAndAgainSwapsToItsPair() throws InterruptedException {
		// Each entry holds the icon, the sign of its first quiz, and the sign the quiz swaps to.
		Object[][] icons = { { R.id.icon_add_sub, "+", "-" }, { R.id.icon_mul_div, "x", "÷" } };
		for (Object[] icon : icons) {
			DivideAddMultiplyDecrease a = HomeScreen.open((Integer) icon[0], DivideAddMultiplyDecrease.class);
			for (int i = 1; i <= 3; i++) {
				// Odd rounds expect the first sign and even rounds the paired one: +, -, + for the
				// add icon.
				assertEquals(icon[i % 2 == 1 ? 1 : 2], question(a));
				a.timeLeft = 1;
				HomeScreen.press(resultWhenTimeIsUp().getButton(DialogInterface.BUTTON_NEGATIVE));
			}
			a.finish();
		}
	}

	/** Checks the question "A sign B = ?" against its choices and returns its sign. */
	private static String question(DivideAddMultiplyDecrease a) {
		String text = a.equationView.getText().toString();
		assertTrue(text.endsWith(" = ?"));
		// Splits on single spaces: "12 ÷ 3 = ?" gives 12, ÷, 3, =, ?.
		String[] q = text.split(" ");
		int x = Integer.parseInt(q[0]), y = Integer.parseInt(q[2]);
		if (q[1].equals("÷")) {
			assertEquals("an exact division", 0, x % y);
		}
		// "x" is the multiplication sign. Anything that is not +, - or x is treated as division.
		int answer = q[1].equals("+") ? x + y : q[1].equals("-") ? x - y : q[1].equals("x") ? x * y : x / y;
		// Answers are never negative, so a subtraction must have x >= y.
		assertTrue(answer >= 0);
		showsChoices(a, a.questions.getChoices(), answer);
		return q[1];
	}

	/** The three buttons show three numbers, and only the right choice's button shows the answer. */
	private static void showsChoices(Activity a, List<AnswerChoice> choices, int answer) {
		Set<String> shown = new HashSet<String>();
		for (int i = 0; i < 3; i++) {
			String text = ((Button) a.findViewById(BUTTONS[i])).getText().toString();
			shown.add(text);
			assertEquals(choices.get(i).isCorrect(), text.equals(String.valueOf(answer)));
		}
		// Three distinct labels, so no wrong choice repeats the answer or another choice.
		assertEquals(3, shown.size());
	}

	/** Presses the right or a wrong button and reads the sound, the score line and its colour. */
	private static void answer(Activity a, List<AnswerChoice> choices, boolean right, String score) {
		SoundPool pool = ReflectionHelpers.getField(a, "soundPool");
		// Keeps the first choice to compare by identity after the press.
		AnswerChoice shown = choices.get(0);
		int i = 0;
		// Picks the first button whose choice matches the wanted correctness.
		while (choices.get(i).isCorrect() != right) {
			i++;
		}
		HomeScreen.press(a.findViewById(BUTTONS[i]));
		assertTrue(shadowOf(pool).wasResourcePlayed(right ? R.raw.pass : R.raw.wrong));
		// Exactly one of the two sounds plays.
		assertFalse(shadowOf(pool).wasResourcePlayed(right ? R.raw.wrong : R.raw.pass));
		// Clears playbacks so the next answer's checks see only its own sound.
		shadowOf(pool).clearPlayed();
		TextView line = a.findViewById(R.id.textView1);
		assertEquals(score, line.getText().toString());
		assertEquals(right ? Color.GREEN : Color.RED, ((ColorDrawable) line.getBackground()).getColor());
		// choices was fetched before the press. This holds only if the generator refills that same
		// list with new AnswerChoice objects.
		assertNotSame("a new question", shown, choices.get(0));
	}

	/** Waits for the real countdown thread's last tick and returns the result dialog. */
	private static AlertDialog resultWhenTimeIsUp() throws InterruptedException {
		// Up to 60 polls 50 ms apart, about three seconds of real time for the thread's last tick.
		for (int i = 0; i < 60; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// The latest dialog may be an earlier, dismissed one, so it must also be showing.
			if (dialog != null && dialog.isShowing()) {
				return dialog;
			}
		}
		throw new AssertionError("no result dialog");
	}
}
