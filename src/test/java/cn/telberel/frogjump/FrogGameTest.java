/*
 * Plays the frog puzzle by touching frogs in the game view and reads the board through
 * FrogSlot.getSlotId. Each place reports the starting slot of the frog now in it, so board()
 * spells the arrangement as seven digits. touchFrog finds a frog by its starting slot through
 * indexOfSlot, so a test can name the same frog after it has moved.
 */
package cn.telberel.frogjump;

import static org.junit.Assert.assertEquals;

import com.argt.mcertongyizhi.R;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import cn.dalvato.telberel.ui.GameTouch;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrogGameTest {

	private MainActivity activity;
	private FrogGame game;

	@Before
	public void openFromItsHomeIcon() {
		activity = HomeScreen.open(R.id.icon_frog, MainActivity.class);
		game = (FrogGame) activity.getApplicationListener();
	}

	/** Touches the middle of the frog that started in this slot, wherever it sits now. */
	private void touchFrog(int startSlot) {
		Image frog = game.slots.get(game.indexOfSlot(startSlot)).getFrogImage();
		// Touches the frog's centre: l() plus half of n(), and m() plus half of o().
		GameTouch.touch(activity.gameView, frog.l() + frog.n() / 2, frog.m() + frog.o() / 2);
	}

	/** The starting slot of the frog in each place, left to right; 3 is the empty one. */
	private String board() {
		StringBuilder board = new StringBuilder();
		for (FrogSlot slot : game.slots) {
			board.append(slot.getSlotId());
		}
		return board.toString();
	}

	@Test
	public void aTouchedFrogJumpsIntoTheEmptySlotAhead() {
		touchFrog(2);
		// Frog 2 has moved into the empty place 3, so the 2 and the 3 swap in the string.
		assertEquals("0132456", board());
		// Place 2 sits at 223, as the restart test shows. After the jump the frog's l() is 223 + 9
		// × 14.2 = 350.8.
		assertEquals(223 + 9 * 14.2f, game.slots.get(3).getFrogImage().l(), 0.01f);
	}

	@Test
	public void aFrogWithNoFreeSlotAheadStays() {
		touchFrog(0);
		assertEquals("0123456", board());
		assertEquals(-33, game.slots.get(0).getFrogImage().l(), 0);
	}

	@Test
	public void theWinningOrderShowsTheCloud() {
		// Fifteen touches, each naming a frog by its starting slot, which end in the order
		// 4563012.
		for (int frog : new int[] { 2, 4, 5, 2, 1, 0, 4, 5, 6, 2, 1, 0, 5, 6, 0 }) {
			touchFrog(frog);
		}
		assertEquals("4563012", board());
		assertEquals(200, game.cloud.l(), 0);
		assertEquals(256, game.cloud.m(), 0);
	}

	@Test
	public void restartPutsTheFrogsBack() {
		touchFrog(2);
		// The restart control is pressed at 64, 448.
		GameTouch.touch(activity.gameView, 64, 448);
		assertEquals("0123456", board());
		assertEquals(223, game.slots.get(2).getFrogImage().l(), 0);
	}
}
