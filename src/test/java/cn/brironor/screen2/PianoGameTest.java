/*
 * Robolectric tests for the piano game. They open it from its home icon and wait two seconds for
 * loading. Touches are sent at stage points converted to view pixels, and the tests check the
 * screen, which key notes played, where key glows move and how many effects are active. notes()
 * turns the fourteen key sounds' play counts into a string, so one assertion shows exactly which
 * keys sounded. The last test checks that back followed by destroying the activity disposes the
 * assets.
 */
package cn.brironor.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.argt.mcertongyizhi.R;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import cn.dalvato.telberel.activity.KidsPianoActivity;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class PianoGameTest {

	private ActivityController<KidsPianoActivity> controller;
	private PianoGame game;
	private View gameView;

	@Before
	public void openFromItsHomeIcon() {
		controller = Robolectric.buildActivity(KidsPianoActivity.class, HomeScreen.intentOf(R.id.icon_kids_piano)).setup();
		game = (PianoGame) controller.get().getApplicationListener();
		gameView = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	/** Sends one touch at this point of the stage (y growing upward), then lets 100 ms of frames run. */
	private void send(int action, float x, float y) {
		// The input processor must be the stage, as the first test asserts; its size sets the
		// stage-to-view scale.
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		long t = SystemClock.uptimeMillis();
		// y is flipped, so stage y 0 lands on the view's bottom edge.
		gameView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * gameView.getWidth() / stage.getWidth(),
				gameView.getHeight() - y * gameView.getHeight() / stage.getHeight(), 0));
		// 100 ms of frames after each event lets the game handle it before the next one.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	private void tap(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
		send(MotionEvent.ACTION_UP, x, y);
	}

	private void tapKey(int key) {
		// Key k is tapped at x = 60k + 117 on the row at y 70, so key 0 is at 117 and key 4 at
		// 357.
		tap(60 * key + 117, 70);
	}

	/** How often each key's note has played, key 0 first. */
	private String notes() {
		StringBuilder notes = new StringBuilder();
		for (Sound sound : game.keySounds) {
			// One character per key, so the strings compare correctly only while every count is
			// below 10.
			notes.append(sound.getPlays());
		}
		return notes.toString();
	}

	@Test
	public void loadingEndsOnTheGlowScreenWithFourteenKeys() {
		assertSame(game.keyboardScreen, game.getScreen());
		assertSame(game.stage, Gdx.input.getInputProcessor());
		assertEquals(14, game.keyGroup.getChildren().size);
		assertTrue(game.autoPlayMode);
	}

	@Test
	public void aTouchedKeyPlaysItsNoteAndSendsItsGlowUpAndBack() {
		Image glow = game.keyGlowImages.get(4);
		tapKey(4);
		// Only key 4 has played.
		assertEquals("00001000000000", notes());
		// Right after the tap, the glow's m() is above 150 and the click sound has not played yet.
		assertTrue(glow.m() > 150);
		assertEquals(0, game.clickSound.getPlays());
		// After one more second the glow is at l() 358 and m() 140, the click sound has played
		// once, and one effect is active.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(358, glow.l(), 0);
		assertEquals(140, glow.m(), 0);
		assertEquals(1, game.clickSound.getPlays());
		assertEquals(1, game.activeEffects.size());
	}

	@Test
	public void freePlayPlaysTheNoteWithABurstAtOnce() {
		// (975, 108) is the free-play button; there the glow stays at m() 140 and the effect is
		// active at once.
		tap(975, 108);
		assertSame(game.freePlayScreen, game.getScreen());
		tapKey(3);
		assertEquals("00010000000000", notes());
		assertEquals(1, game.activeEffects.size());
		assertEquals(140, game.keyGlowImages.get(3).m(), 0);
	}

	@Test
	public void draggingAcrossTheKeysPlaysEachKeyPassedOnce() {
		// The finger starts at x 100 and passes 117 and 122 before the tap points of keys 1 to 3
		// at 177, 237 and 297; keys 0 to 3 must each sound exactly once.
		send(MotionEvent.ACTION_DOWN, 100, 70);
		for (float x : new float[] { 117, 122, 177, 237, 297 }) {
			send(MotionEvent.ACTION_MOVE, x, 70);
		}
		send(MotionEvent.ACTION_UP, 297, 70);
		assertEquals("11110000000000", notes());
	}

	@Test
	public void eachSongButtonShowsItsScrollingPictureWithTheKeysStillPlayable() {
		// Button y values 252, 336 and 168 each get 24 added before the tap, and each screen plays
		// one key, so keys 0, 1 and 2 end with one play each.
		assertSongScreen(252, game.xiaoxinScreen, () -> ((XiaoxinScreen) game.xiaoxinScreen).sprite, 0);
		assertSongScreen(336, game.xiaomaoleScreen, () -> ((XiaomaoleScreen) game.xiaomaoleScreen).sprite, 1);
		assertSongScreen(168, game.zhaopengyouScreen, () -> ((ZhaopengyouScreen) game.zhaopengyouScreen).sprite, 2);
		assertEquals("11100000000000", notes());
	}

	private void assertSongScreen(float buttonY, Screen screen, Supplier<Image> picture, int key) {
		tap(975, buttonY + 24);
		assertSame(screen, game.getScreen());
		float y = picture.get().m();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// After one second of frames, the song picture's m() must have grown.
		assertTrue(picture.get().m() > y);
		int effects = game.activeEffects.size();
		tapKey(key);
		// A key tap on a song screen adds one active effect, which shows the keys are still
		// playable.
		assertEquals(effects + 1, game.activeEffects.size());
	}

	@Test
	public void backThenDisposeReleasesTheGame() {
		// Down and up are separated by 100 ms of frames, and together they must finish the
		// activity.
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(controller.get().isFinishing());
		controller.pause().stop().destroy();
		// After destruction, looking the asset up must throw.
		assertThrows(RuntimeException.class, () -> game.assets.a("sound/white1.ogg"));
	}
}
