/*
 * Plays the tower puzzle by dragging disks with raw MotionEvents that are scaled from stage units
 * to the view's pixels. Each test opens the game from its home icon, and the screen moves from
 * LogoScreen to TowerScreen after a second. The TowerScreen's three stacks are read bottom to top
 * as strings of sizes, and disk positions are read through l() and m(). Winning plays winSound,
 * adds the dialog to the stage and starts one effect. Touching the dialog starts a round with one
 * more disk.
 */
package cn.zalrodor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.argt.mcertongyizhi.R;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import cn.dalvato.telberel.activity.HanoiActivity;
import cn.dalvato.telberel.ui.GameTouch;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HanoiGameTest {

	/** The middle of each pillar, left to right, in stage units. */
	private static final int LEFT = 200, MIDDLE = 640, RIGHT = 1080;

	private HanoiGame game;
	private View gameView;

	@Before
	public void openFromItsHomeIcon() {
		HanoiActivity activity = HomeScreen.open(R.id.icon_hanoi, HanoiActivity.class);
		game = (HanoiGame) activity.getApplicationListener();
		gameView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private TowerScreen tower() {
		return (TowerScreen) game.getScreen();
	}

	/** The disk of this size (1 is the smallest). */
	private Image disk(int size) {
		return game.discImages.get(size - 1);
	}

	/** Presses the middle of the disk, drags it to this point of the stage and lets it go there. */
	private void drag(int size, float x, float y) {
		// Lets anything queued from the last move finish before the disk is read and pressed.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Image disk = disk(size);
		// The press lands at the disk's centre: l() plus half of n(), m() plus half of o().
		send(MotionEvent.ACTION_DOWN, disk.l() + disk.n() / 2, disk.m() + disk.o() / 2);
		send(MotionEvent.ACTION_MOVE, x, y);
		send(MotionEvent.ACTION_UP, x, y);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	private void send(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Scales x by the view-to-stage width ratio and flips y, because stage y grows upward
		// while MotionEvent y grows down. With equal heights, stage y 300 becomes height minus
		// 300.
		gameView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * gameView.getWidth() / game.stage.getWidth(),
				gameView.getHeight() - y * gameView.getHeight() / game.stage.getHeight(), 0));
		// Each event gets 100 ms of looper time, so the game handles it before the next one
		// arrives.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	/** The sizes of a pillar's disks, bottom to top. */
	private static String sizes(ArrayList<Disk> pillar) {
		StringBuilder sizes = new StringBuilder();
		for (Disk disk : pillar) {
			// Disks 3, 2, 1 from the bottom give "321"; an empty pillar gives "".
			sizes.append(disk.getSize());
		}
		return sizes.toString();
	}

	private boolean dialogShown() {
		// The dialog counts as shown only while it is one of the stage's actors.
		for (Actor actor : game.stage.getActors()) {
			if (actor == game.dialog) {
				return true;
			}
		}
		return false;
	}

	private void assertAt(int size, float x, float y) {
		assertEquals(x, disk(size).l(), 0);
		assertEquals(y, disk(size).m(), 0);
	}

	@Test
	public void theLogoGivesWayToTheTowerWithThreeDisksOnTheLeft() {
		assertTrue(game.getScreen() instanceof LogoScreen);
		// One second of looper time takes the game from the logo to the tower.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(game.getScreen() instanceof TowerScreen);
		assertEquals("321", sizes(tower().leftStack));
		assertEquals("", sizes(tower().middleStack) + sizes(tower().rightStack));
		// The bottom disk sits at y 35 and each level adds 50, so disk 1, two levels up, sits at
		// 35 + 2 × 50 = 135.
		assertAt(3, 39, 35);
		assertAt(1, 39, 135);
		assertTrue(game.music.isPlaying());
	}

	@Test
	public void aDiskStaysOnAnEmptyPillarOrALargerDisk() {
		// The third drag puts disk 1 onto disk 2, which is larger, so it stays.
		drag(1, RIGHT, 300);
		drag(2, MIDDLE, 300);
		drag(1, MIDDLE, 300);
		assertEquals("3", sizes(tower().leftStack));
		assertEquals("21", sizes(tower().middleStack));
		assertEquals("", sizes(tower().rightStack));
		// The middle pillar's disks sit at x 479 and the left pillar's at 39, with the same rise
		// of 50 per level.
		assertAt(2, 479, 35);
		assertAt(1, 479, 85);
	}

	@Test
	public void aDiskDroppedOnASmallerOneOrOffThePillarsOrNotOnTopGoesBack() {
		// The drops after the first are each refused. Disk 2 onto the smaller disk 1, disk 2 at
		// 860 between two pillars, disk 2 at y 600 above the middle pillar, and disk 3 while disk
		// 2 is on it.
		drag(1, RIGHT, 300);
		drag(2, RIGHT, 300);
		drag(2, 860, 300);
		drag(2, MIDDLE, 600);
		drag(3, MIDDLE, 300);
		assertEquals("32", sizes(tower().leftStack));
		assertEquals("1", sizes(tower().rightStack));
		// A refused disk goes back to its own level on its pillar, here disk 2 back to 85 on the
		// left.
		assertAt(2, 39, 85);
		assertAt(3, 39, 35);
		// No drag stays open after a refused drop.
		assertFalse(tower().dragging);
	}

	/** The seven moves of three disks, from the left to the right pillar. */
	private void win() {
		drag(1, RIGHT, 300);
		drag(2, MIDDLE, 300);
		drag(1, MIDDLE, 300);
		drag(3, RIGHT, 300);
		drag(1, LEFT, 300);
		drag(2, RIGHT, 300);
		drag(1, RIGHT, 300);
	}

	@Test
	public void allDisksOnTheRightPlayTheWinSoundAndShowTheDialog() {
		win();
		assertEquals(1, game.winSound.getPlays());
		assertTrue(dialogShown());
		// The dialog's l() is 300, and one effect is active.
		assertEquals(300, game.dialog.l(), 0);
		assertEquals(1, game.activeEffects.size());
	}

	@Test
	public void touchingTheDialogStartsTheNextRoundWithOneDiskMore() {
		win();
		// Touches the dialog's centre, computed the same way as for a disk.
		GameTouch.touch(gameView, game.dialog.l() + game.dialog.n() / 2, game.dialog.m() + game.dialog.o() / 2);
		// The new round puts four disks on the left, with the largest at the bottom spot 39, 35.
		assertEquals("4321", sizes(tower().leftStack));
		assertEquals("", sizes(tower().rightStack));
		assertFalse(dialogShown());
		assertAt(4, 39, 35);
	}
}
