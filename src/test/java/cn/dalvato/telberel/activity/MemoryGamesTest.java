/*
 * Plays both memory games through one level each, reading the games' own fields to learn the
 * hidden answers. Each game first shows its pictures, and a real countdown thread later turns them
 * down and sets clickable. waitUntil gives that thread real time and then drains the main looper,
 * so the ticks it posted run on the test thread. After the level is solved, pressOkOnWinDialog
 * closes the win dialog, and the game must deal the next level with no state carried over.
 */
package cn.dalvato.telberel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MemoryGamesTest {

	/** Lets the countdown thread run, delivering its ticks, until the condition holds. */
	private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// A ten-second real-time budget. The assertion fails the test rather than letting it hang
		// if the condition never comes true.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean();) {
			assertTrue("the countdown ends", System.currentTimeMillis() < end);
			// Sleeping lets the countdown thread reach its next tick. idleMainLooper then runs
			// whatever that tick posted to the UI.
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	private static boolean faceDown(FindNumber game, int tile) {
		Drawable face = game.pictureRow1.getChildAt(tile).getBackground();
		// A tile counts as face down exactly when Robolectric reports that its background was
		// created from R.drawable.m0.
		return shadowOf(face).getCreatedFromResId() == R.drawable.m0;
	}

	private static AlertDialog pressOkOnWinDialog(String text) {
		AlertDialog won = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(won.isShowing());
		// Either game may put the text in the title or in the message, so both are accepted.
		assertTrue(text.equals(shadowOf(won).getTitle()) || text.equals(shadowOf(won).getMessage()));
		assertFalse("only the button closes it", shadowOf(won).isCancelable());
		// Idling after the click lets the dialog's handler, and the next deal it posts, run before
		// the caller reads the new level.
		won.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		return won;
	}

	@Test
	public void findNumberTilesTurnDownAndNumbersTappedInOrderWinTheLevel() throws Exception {
		FindNumber game = HomeScreen.open(R.id.icon_find_number, FindNumber.class);
		// The count is zeroed right after opening. Once the tiles turn down, the clock is expected
		// to read 0:00.
		game.initialCount = 0;
		assertEquals("第1关", game.levelText.getText().toString());
		assertEquals(4, game.pictureRow1.getChildCount());
		assertFalse(faceDown(game, 0) || faceDown(game, 3));
		waitUntil(() -> game.clickable);
		assertEquals("0:00", game.clockText.getText().toString());
		assertTrue(faceDown(game, 0) && faceDown(game, 3));

		// The button for number n is buttons[n - 1]. buttons[first % 8] is the next button,
		// wrapping around: when first is 8 it picks m1. Either way it is never the right one.
		int[] buttons = { R.id.m1, R.id.m2, R.id.m3, R.id.m4, R.id.m5, R.id.m6, R.id.m7, R.id.m8 };
		int first = game.tiles.get(0).getNumber();
		HomeScreen.press(game.findViewById(buttons[first % 8]));
		assertEquals("a wrong number changes nothing", 0, game.rightIndex);
		// Only the first tile turns up when it is answered; tile 1 stays down, so the tiles must
		// be answered in order.
		HomeScreen.press(game.findViewById(buttons[first - 1]));
		assertFalse(faceDown(game, 0));
		assertTrue(faceDown(game, 1));
		for (int i = 1; i < 4; i++) {
			HomeScreen.press(game.findViewById(buttons[game.tiles.get(i).getNumber() - 1]));
		}
		// The level field is set while the win dialog is open. Both the level text and the tile
		// count of the next deal follow it: level 6 deals five tiles.
		game.level = 5;
		pressOkOnWinDialog("恭喜过关");
		assertEquals("第6关", game.levelText.getText().toString());
		assertEquals(5, game.pictureRow1.getChildCount());
	}

	@Test
	public void findPicturePairsStayOpenOthersTurnBackAndAllPairsDealTheNextLevel() throws Exception {
		FindPicture game = HomeScreen.open(R.id.icon_find_picture, FindPicture.class);
		// The preview seconds are zeroed right after opening; the test then waits for clickable.
		game.secondsLeft = 0;
		assertEquals(View.VISIBLE, game.card1.getVisibility());
		assertEquals(View.GONE, game.cover1.getVisibility());
		waitUntil(() -> game.clickable);
		assertEquals(View.GONE, game.card1.getVisibility());
		assertEquals(View.VISIBLE, game.cover1.getVisibility());

		// Groups cover views by the value of their card. LinkedHashMap keeps first-seen order, so
		// pairs.get(0) and pairs.get(1) stay stable within the run.
		Map<String, List<View>> byPicture = new LinkedHashMap<>();
		for (Map.Entry<View, View> cell : game.coverToCard.entrySet()) {
			byPicture.computeIfAbsent(game.cardValues.get(cell.getValue()), k -> new ArrayList<>())
					.add(cell.getKey());
		}
		List<List<View>> pairs = new ArrayList<>(byPicture.values());
		View a1 = pairs.get(0).get(0), a2 = pairs.get(0).get(1), b1 = pairs.get(1).get(0);
		HomeScreen.press(a1);
		HomeScreen.press(b1);
		// a1 and b1 hold different pictures. By the time a2 is picked third, both earlier covers
		// must show again.
		HomeScreen.press(a2);
		assertEquals("two different pictures turn back", View.VISIBLE, a1.getVisibility());
		assertEquals(View.VISIBLE, b1.getVisibility());
		// a2 is still the open pick, so a1 completes pair a. b1 then starts pair b, which the
		// press of its second cover below completes.
		HomeScreen.press(a1);
		HomeScreen.press(b1);
		assertEquals("the same picture stays open", View.VISIBLE, game.coverToCard.get(a1).getVisibility());
		assertEquals(View.VISIBLE, game.coverToCard.get(a2).getVisibility());
		HomeScreen.press(pairs.get(1).get(1));
		// The remaining six pairs. A level therefore holds eight pairs, sixteen cards.
		for (List<View> pair : pairs.subList(2, 8)) {
			HomeScreen.press(pair.get(0));
			HomeScreen.press(pair.get(1));
		}
		pressOkOnWinDialog("恭喜过关");
		assertEquals("第2关", game.levelText.getText().toString());
		assertEquals("the new deal is previewed", View.VISIBLE, game.card1.getVisibility());
		// Neither a selected cell nor the click count may leak into the new level.
		assertTrue("no pick is carried over", game.selectedCells.isEmpty() && game.clickCount == 0);
	}
}
