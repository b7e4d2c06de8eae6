/*
 * Robolectric tests for the shape game, opened from its home icon. They touch or drag actors on a
 * 1024 by 576 stage and check screens, actor positions and effect-sound counts. Unlike the math
 * tests, touch adds no group offset and waits for nothing; touchInReach waits for riding actors,
 * and drag sends a full down-move-up gesture and then lets the game run. In these tests a wrong
 * pick raises the count of effect 1 and a right pick that of effect 0. Counts are compared as
 * absolute numbers, so each test needs a fresh game.
 */
package cn.brironor.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.argt.mcertongyizhi.R;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import cn.dalvato.telberel.activity.KidsShapeActivity;
import cn.dalvato.telberel.ui.GameTouch;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShapeGameTest {

	private MainGame game;
	private View view;

	@Before
	public void openFromItsHomeIcon() {
		KidsShapeActivity activity = HomeScreen.open(R.id.icon_shape, KidsShapeActivity.class);
		game = (MainGame) activity.getApplicationListener();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// the loader takes one asset a frame
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** Touches the middle of the actor as it stands now, at its scale. */
	private void touch(Actor actor) {
		// With l() 100, n() 80 and scale 0.5, the x touched is 100 + 20 = 120; y is found the same
		// way from m() and o().
		GameTouch.touch(view, actor.l() + actor.n() * actor.getScaleX() / 2, actor.m() + actor.o() * actor.getScaleY() / 2);
	}

	/** Waits until the riding actor is well inside the field, away from the kk column, then touches it. */
	private void touchInReach(Actor actor) {
		// Re-reads l() after every 100 ms of frames until it lies between 150 and 750.
		while (actor.l() < 150 || actor.l() > 750) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		touch(actor);
	}

	/** Presses the middle of the actor, drags it so that its corner comes to (x, y), and lets go there. */
	private void drag(Actor actor, float x, float y) {
		// dx and dy are added to both ends of the path, so the finger holds the same point of the
		// actor at the start and the end.
		float dx = actor.n() * actor.getScaleX() / 2, dy = actor.o() * actor.getScaleY() / 2;
		float[][] path = { { actor.l() + dx, actor.m() + dy }, { x + dx, y + dy } };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < actions.length; i++) {
			// Down uses the start point, while move and up both use the end point, so the actor is
			// released where it was moved.
			float[] p = path[Math.min(i, 1)];
			// Stage to view: x scales by width/1024 and y is flipped, so on a 1024 by 576 view,
			// stage y 100 becomes view y 476.
			float screenX = p[0] * view.getWidth() / 1024, screenY = view.getHeight() - p[1] * view.getHeight() / 576;
			// All three events share the down time t and are 100 ms apart.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, actions[i], screenX, screenY, 0));
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		// A further 1.5 s of frames lets the game settle before the caller checks positions.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
	}

	private long plays(int effect) {
		return game.effectSounds.get(effect).getPlays();
	}

	@Test
	public void loadingEndsOnTheHomeScreenWithTheColumn() {
		// In this game, SplashScreen is the home screen.
		assertTrue(game.getScreen() instanceof SplashScreen);
		// Order matters: the list must equal the stage's actors exactly.
		assertEquals(Arrays.asList(game.backgroundImage, game.kkImage1, game.kkImage2, game.kkImage3, game.kkImage4,
				game.kkImage5, game.kkImage6, game.kkImage0, game.kkImage7), list(game.stage.getActors()));
		assertTrue(game.bgMusic.isPlaying());
	}

	/**
	 * Copies into an ArrayList so that equals and contains can be used on the stage's actors.
	 */
	private static ArrayList<Actor> list(Iterable<Actor> actors) {
		ArrayList<Actor> list = new ArrayList<Actor>();
		for (Actor actor : actors) {
			list.add(actor);
		}
		return list;
	}

	/** Down the column from the home screen, each screen's own buttons leading on, then home again. */
	@Test
	public void eachKkButtonOpensItsScreen() {
		Image[] buttons = { game.kkImage1, game.kkImage2, game.kkImage3, game.kkImage4, game.kkImage5, game.kkImage6,
				game.kkImage0 };
		Class<?>[] screens = { GameScreen3.class, GameScreen4.class, RaceScreen.class, ShellGameScreen.class,
				GameScreen.class, GameScreen2.class, SplashScreen.class };
		// Buttons are touched one after another without going home, and kkImage0 must end on
		// SplashScreen.
		for (int i = 0; i < buttons.length; i++) {
			touch(buttons[i]);
			assertSame(screens[i], game.getScreen().getClass());
		}
	}

	@Test
	public void addingShapesTheRightOneSoundsRightAndStartsANewRound() {
		touch(game.kkImage5);
		GameScreen screen = (GameScreen) game.getScreen();
		touchInReach(game.shapeImages4.get(screen.secondIndex));
		// The wrong shape has played effect 1 exactly once.
		assertEquals(1, plays(1));
		Image right = game.shapeImages4.get(screen.targetIndex);
		touchInReach(right);
		// The right shape plays effect 0 and adds nothing to effect 1.
		assertEquals(1, plays(0));
		assertEquals(1, plays(1));
		// parked at 1050, or riding in again from there
		assertTrue(right.l() > 880);
	}

	@Test
	public void subtractingShapesTheRightOneSoundsRightAndStartsANewRound() {
		touch(game.kkImage6);
		GameScreen2 screen = (GameScreen2) game.getScreen();
		touchInReach(game.shapeImages1.get(screen.thirdIndex));
		assertEquals(1, plays(1));
		Image right = game.shapeImages1.get(screen.selectedIndex);
		touchInReach(right);
		assertEquals(1, plays(0));
		assertEquals(1, plays(1));
		// parked at 1050, riding in again from there, or the new round's shape on the top row
		assertTrue(right.l() > 880 || right.m() == 480);
	}

	@Test
	public void inSubtractionOnlyTheSpriteOnTheAnswersRowCounts() {
		touch(game.kkImage6);
		GameScreen2 screen = (GameScreen2) game.getScreen();
		SwitchingImage[] sprites = { game.prize15Sprite, game.prize3Sprite, game.prize5Sprite };
		// Only sprites[variant] counts; with variant 2 the wrong ones are indexes 0 and 1 and the
		// right one is 2.
		touchInReach(sprites[(screen.variant + 1) % 3]);
		assertEquals(1, plays(1));
		touchInReach(sprites[(screen.variant + 2) % 3]);
		assertEquals(2, plays(1));
		touchInReach(sprites[screen.variant]);
		assertEquals(1, plays(0));
	}

	@Test
	public void aHeardWordIsMatchedWithItsShape() {
		touch(game.kkImage2);
		GameScreen4 screen = (GameScreen4) game.getScreen();
		touch(game.soundIcon);
		// The sound icon plays the word sound of correctIndex once.
		assertEquals(1, game.bzSounds.get(screen.correctIndex).getPlays());
		touchInReach(game.shapeImages1.get(screen.wrongIndexA));
		assertEquals(1, plays(1));
		Image right = game.shapeImages1.get(screen.correctIndex);
		touchInReach(right);
		assertEquals(1, plays(0));
		assertTrue(right.l() > 880);
	}

	@Test
	public void aTouchedCardStepsToTheNextAndSaysItsName() {
		touch(game.kkImage1);
		Image first = game.shapeImages1.get(0);
		// The first card starts with l() at 350.
		assertEquals(350, first.l(), 0);
		touch(first);
		touch(game.shapeImages1.get(1));
		// Touching cards 0 and 1 moves selectedIndex to 2 and plays name sounds 1 and 2 once each.
		assertEquals(2, ((GameScreen3) game.getScreen()).selectedIndex);
		assertEquals(1, game.bzSounds.get(1).getPlays());
		assertEquals(1, game.bzSounds.get(2).getPlays());
		// The first card is off the stage, and the third has m() at 150.
		assertFalse(list(game.stage.getActors()).contains(first));
		assertEquals(150, game.shapeImages1.get(2).m(), 0);
	}

	/** The shape that listens with this kind of listener. */
	private Image shapeWith(Class<?> listener) {
		// Searches shapeImages1 in order, returns the first shape that has a listener of that
		// class, and fails the test with the class name if none has one.
		for (Image shape : game.shapeImages1) {
			for (EventListener l : shape.c()) {
				if (listener.isInstance(l)) {
					return shape;
				}
			}
		}
		throw new AssertionError(listener.getSimpleName());
	}

	@Test
	public void threeShapesDraggedIntoTheirSlotsFinishARound() {
		touch(game.kkImage4);
		ShellGameScreen screen = (ShellGameScreen) game.getScreen();
		Image left = shapeWith(LeftSlotDragListener.class);
		// A drop at (300, 100) plays effect 1 once.
		drag(left, 300, 100);
		assertEquals(1, plays(1));
		// Dropped at (60, 110), the shape ends with l() at 50, as checked after the next drag.
		drag(left, 60, 110);
		// a snapped shape stays in its slot
		drag(left, 300, 300);
		assertEquals(50, left.l(), 0);
		drag(shapeWith(CenterSlotDragListener.class), 340, 95);
		// After two placed shapes step is 2; after the third it is back to 0.
		assertEquals(2, screen.step);
		drag(shapeWith(RightSlotDragListener.class), 610, 90);
		// By the end of the round, effects 2 and 0 have each played three times, and the left
		// shape is at m() 280 again.
		assertEquals(3, plays(2));
		assertEquals(3, plays(0));
		assertEquals(0, screen.step);
		assertEquals(280, shapeWith(LeftSlotDragListener.class).m(), 0);
	}

	@Test
	public void theMusicButtonTogglesTheMusic() {
		touch(game.kkImage7);
		assertFalse(game.bgMusic.isPlaying());
		touch(game.kkImage7);
		assertTrue(game.bgMusic.isPlaying());
	}
}
