/*
 * Runs the fishing game under Robolectric and checks it through its actors, its screen state and
 * its sound play count. Each test opens the activity from its home icon and keeps the application
 * listener and the first content view. Time moves only when the main looper is idled, in short
 * steps through frames, so the game's work runs between a test's calls and never during them.
 * Presses go to the view through GameTouch at fixed points. Fish and hook are read through their
 * l() and m() values.
 */
package cn.mitevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.argt.mcertongyizhi.R;
import com.badlogic.gdx.scenes.scene2d.Actor;

import cn.dalvato.telberel.activity.KidsFishActivity;
import cn.dalvato.telberel.ui.GameTouch;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MiteVikTest {

	private MiteVik game;
	private View gameView;

	@Before
	public void openFromItsHomeIcon() {
		KidsFishActivity activity = HomeScreen.open(R.id.icon_fish, KidsFishActivity.class);
		game = (MiteVik) activity.getApplicationListener();
		gameView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Every test begins after one second of looper time, with everything queued before then
		// already run.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/**
	 * Time moves for the game only through this call, and it moves by exactly the given span, so
	 * each test's timing is repeatable.
	 */
	private static void frames(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	private List<Actor> onStage() {
		List<Actor> actors = new ArrayList<Actor>();
		// Copies the stage's actors into a list so tests can ask contains() of it.
		for (Actor actor : game.stage.getActors()) {
			actors.add(actor);
		}
		return actors;
	}

	private PrizeFishImage fish(String label) {
		// Turns a prizeType label into its fish: "A" gives prize15, "B" gives prize3, and any
		// other label gives prize5.
		return label.equals("A") ? game.prize15 : label.equals("B") ? game.prize3 : game.prize5;
	}

	/**
	 * Waits until this fish is far enough right that the hook, pressed now, rises through it on its way back
	 * (about 2.5 s later), then presses the fisherman.
	 */
	private void castAt(PrizeFishImage fish) {
		// Steps 16 ms at a time, so the press lands within one step of fish.l() first reaching 780
		// or less.
		while (fish.l() > 780) {
			frames(16);
		}
		// The same point is pressed wherever a test casts.
		GameTouch.touch(gameView, 956, 456);
	}

	@Test
	public void theGameScreenShowsTheFishermanTheHookAndTheThreeFish() {
		assertSame(game.gameScreen, game.getScreen());
		List<Actor> actors = onStage();
		for (Actor actor : new Actor[] { game.fishmenImage, game.hookImage, game.prize15, game.prize3, game.prize5 }) {
			assertTrue(actor + " on the stage", actors.contains(actor));
		}
	}

	@Test
	public void pressingTheFishermanSendsTheHookDownAndBack() {
		GameTouch.touch(gameView, 956, 456);
		// Right after the press, state is 2 and the hook has already moved off 511.
		assertEquals(2, game.gameScreen.state);
		assertTrue(game.hookImage.m() < 511);
		frames(3500);
		// After 3.5 s the hook is back at exactly 511 and state is 0 again.
		assertEquals(511, game.hookImage.m(), 0);
		assertEquals(0, game.gameScreen.state);
	}

	@Test
	public void theHookCatchesThePrizeFishAndTheDialogShows() {
		PrizeFishImage prize = fish(game.gameScreen.prizeType);
		castAt(prize);
		frames(2000);
		// Exactly one play of duileSound marks the catch, and the caught fish's m() has risen
		// above 200.
		assertEquals(1, game.duileSound.getPlays());
		assertTrue(prize.m() > 200);
		frames(4000);
		assertTrue(onStage().contains(game.dialogImage));
	}

	@Test
	public void theHookMeetingAnotherFishCatchesNothing() {
		// Picks "A" unless the prize is "A", in which case it picks "B", so the fish is never the
		// prize.
		PrizeFishImage other = fish(game.gameScreen.prizeType.equals("A") ? "B" : "A");
		castAt(other);
		frames(3500);
		assertEquals(0, game.duileSound.getPlays());
		assertEquals(0, game.gameScreen.state);
		// The fish the hook met stays below 100 in m(), where a caught prize rises above 200.
		assertTrue(other.m() < 100);
		assertFalse(onStage().contains(game.dialogImage));
	}

	@Test
	public void touchingTheDialogStartsANewRound() {
		castAt(fish(game.gameScreen.prizeType));
		frames(6000);
		// The dialog is pressed at a fixed point, 512, 256.
		GameTouch.touch(gameView, 512, 256);
		assertFalse(onStage().contains(game.dialogImage));
		assertFalse(game.gameScreen.resultReady);
		// The new round puts each fish further right than its own bound: 800, 1400 and 2000.
		assertTrue(game.prize15.l() > 800 && game.prize3.l() > 1400 && game.prize5.l() > 2000);
	}

	@Test
	public void aFishThatSwimsOffTheLeftComesBackFromTheRight() {
		// After 18.5 s prize15 is left of -2000. One more second puts it right of 900.
		frames(18500);
		assertTrue(game.prize15.l() < -2000);
		frames(1000);
		assertTrue(game.prize15.l() > 900);
	}
}
