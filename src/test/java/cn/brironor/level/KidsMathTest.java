/*
 * Robolectric tests that launch the math game from its home icon, let it load, and drive it with
 * touches at actor positions. They check the current screen, which actors are on stage, and how
 * often sounds have played. The touch helper turns an actor's middle into stage coordinates and
 * first waits for floating actors to enter a reachable band. Play counts are read before and after
 * each touch, so the checks hold however many plays came earlier. The last test checks that back
 * plus destroying the activity disposes the assets.
 */
package cn.brironor.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.argt.mcertongyizhi.R;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import cn.dalvato.telberel.activity.KidsMathActivity;
import cn.dalvato.telberel.ui.GameTouch;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KidsMathTest {

	private ActivityController<KidsMathActivity> controller;
	private MainGame game;
	private View view;

	@Before
	public void openFromItsHomeIcon() {
		// setup() runs the activity through create, start and resume, so the game view exists
		// before the fields below are read.
		controller = Robolectric.buildActivity(KidsMathActivity.class, HomeScreen.intentOf(R.id.icon_math)).setup();
		game = (MainGame) controller.get().getApplicationListener();
		view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		// One second of main-looper time lets the game finish loading before any test touches it.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** Where the middle of the actor is on the stage, through the group that carries it. */
	private float[] middle(Actor actor) {
		// Adds half of n() and o(), each scaled by the actor's own scale, to l() and m(); with l()
		// 10, n() 100, m() 20, o() 60 and scale 1 the point is (60, 50).
		float x = actor.l() + actor.getScaleX() * actor.n() / 2, y = actor.m() + actor.getScaleY() * actor.o() / 2;
		// Only one level of nesting is handled: a direct child of a top-level group gets that
		// group's l() and m() added, and deeper actors get no offset.
		for (Actor top : game.stage.getActors()) {
			if (top instanceof Group) {
				for (Actor child : ((Group) top).getChildren()) {
					if (child == actor) {
						x += top.l();
						y += top.m();
					}
				}
			}
		}
		return new float[] { x, y };
	}

	/** Waits until the actor, which may float with its balloon, is on the screen, then touches it. */
	private void touch(Actor actor) {
		float[] p = middle(actor);
		// Re-reads the position after each 100 ms of frames until y lies between 20 and 492.
		while (p[1] < 20 || p[1] > 492) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			p = middle(actor);
		}
		GameTouch.touch(view, p[0], p[1]);
	}

	private boolean onStage(Actor actor) {
		for (Actor top : game.stage.getActors()) {
			if (top == actor) {
				return true;
			}
		}
		return false;
	}

	private static long plays(Sound sound) {
		return sound.getPlays();
	}

	@Test
	public void loadingEndsOnTheHomeScreen() {
		assertSame(game.mainMenuScreen, game.getScreen());
		// Ten actors on the home stage, including the three fish checked next.
		assertEquals(10, game.stage.getActors().size);
		assertTrue(onStage(game.fishImage1) && onStage(game.fishImage0) && onStage(game.fishImage7));
		assertEquals(10, game.digitSounds.size());
		assertTrue(game.bgMusic.isPlaying());
	}

	@Test
	public void eachFishOpensItsScreenAndTheHomeFishComesBack() {
		Actor[] fish = { game.fishImage1, game.fishImage2, game.fishImage3, game.fishImage4, game.fishImage5, game.fishImage6 };
		Object[] screens = { game.menuScreen, game.levelScreen, game.balloonScreen, game.balloonScreen2, game.quizScreen,
				game.gameScreen };
		// Fish i + 1 must open screens[i]; each time, the home fish must be on stage and lead back
		// to the main menu before the next fish is tried.
		for (int i = 0; i < fish.length; i++) {
			touch(fish[i]);
			assertSame(screens[i], game.getScreen());
			assertTrue(onStage(game.fishImage0));
			touch(game.fishImage0);
			assertSame(game.mainMenuScreen, game.getScreen());
		}
		assertTrue(game.balloonScreen2 instanceof BalloonScreen2);
		// no Back key, so no switch released anything
		assertEquals(game.digitSounds.get(3), game.assetManager.a("data/m_3.wav"));
	}

	@Test
	public void countingRightDigitGivesANewRoundAWrongOnePulses() {
		touch(game.fishImage2);
		LevelScreen level = (LevelScreen) game.levelScreen;
		assertEquals(level.imageCount, level.imageGroup.getChildren().size);
		Group round = level.imageGroup;
		long wrong = plays(game.wrongSound), right = plays(game.correctSound);

		// A wrong digit plays the wrong sound, leaves the choice scaled above one half, and keeps
		// the same group of pictures.
		touch(level.choiceTwo);
		assertEquals(wrong + 1, plays(game.wrongSound));
		assertTrue(level.choiceTwo.getScaleX() > 0.5f);
		assertSame(round, level.imageGroup);

		// The right digit plays the correct sound and replaces imageGroup with a new group holding
		// imageCount pictures.
		touch(level.choiceOne);
		assertEquals(right + 1, plays(game.correctSound));
		assertNotSame(round, level.imageGroup);
		assertEquals(level.imageCount, level.imageGroup.getChildren().size);
	}

	@Test
	public void pickTheLargestNumberUnderTheTitleOfFish3AndOfFish4() {
		// Each row holds the fish to touch, the title that must show on its screen, and the title
		// that must not.
		Actor[][] fishAndTitles = { { game.fishImage3, game.wordImage3, game.wordImage4 },
				{ game.fishImage4, game.wordImage4, game.wordImage3 } };
		for (Actor[] fish : fishAndTitles) {
			touch(fish[0]);
			BalloonScreen balloons = (BalloonScreen) game.getScreen();
			assertTrue(onStage(fish[1]) && !onStage(fish[2]));
			// Each round is built so that answer is larger than both choices.
			assertTrue(balloons.answer > balloons.leftChoice && balloons.answer > balloons.rightChoice);
			// The test keeps what getActors().a(2) returns: it must be unchanged after a wrong
			// balloon and different after the right one.
			Actor round = game.stage.getActors().a(2);
			long wrong = plays(game.wrongSound), right = plays(game.correctSound);

			touch(balloons.balloonActor2);
			assertEquals(wrong + 1, plays(game.wrongSound));
			assertSame(round, game.stage.getActors().a(2));

			touch(balloons.balloonActor1);
			assertEquals(right + 1, plays(game.correctSound));
			assertNotSame(round, game.stage.getActors().a(2));
			assertTrue(balloons.answer > balloons.leftChoice && balloons.answer > balloons.rightChoice);
			assertTrue(onStage(fish[1]) && !onStage(fish[2]));
			// Goes back home before the second fish, whose touch expects the home stage.
			touch(game.fishImage0);
		}
	}

	@Test
	public void addition() {
		touch(game.fishImage5);
		QuizScreen quiz = (QuizScreen) game.quizScreen;
		// The quiz must hold the true sum of its two operands.
		assertEquals(quiz.firstOperand + quiz.secondOperand, quiz.sum);
		Actor question = game.stage.getActors().a(4);
		Sound said = game.digitSounds.get(quiz.lowerChoice);
		long says = plays(said), wrong = plays(game.wrongSound), right = plays(game.correctSound);

		// answerImage2 plays the digit sound of lowerChoice; the later counts show it played
		// neither the wrong nor the correct sound.
		touch(quiz.answerImage2);
		assertEquals(says + 1, plays(said));
		touch(quiz.balloonImage3);
		assertEquals(wrong + 1, plays(game.wrongSound));
		assertSame(question, game.stage.getActors().a(4));

		touch(quiz.answerImage1);
		assertEquals(right + 1, plays(game.correctSound));
		assertNotSame(question, game.stage.getActors().a(4));
	}

	@Test
	public void subtraction() {
		touch(game.fishImage6);
		GameScreen quiz = (GameScreen) game.gameScreen;
		// The screen must hold the true difference, minuend minus subtrahend.
		assertEquals(quiz.minuend - quiz.subtrahend, quiz.answer);
		Actor question = game.stage.getActors().a(3);
		Sound said = game.digitSounds.get(quiz.lowerValue);
		long says = plays(said), wrong = plays(game.wrongSound), right = plays(game.correctSound);

		touch(quiz.lowerDigit);
		assertEquals(says + 1, plays(said));
		touch(quiz.balloon2);
		assertEquals(wrong + 1, plays(game.wrongSound));
		assertSame(question, game.stage.getActors().a(3));

		// balloon1 is the right answer: the correct sound plays, and a new value replaces what
		// a(3) returned.
		touch(quiz.balloon1);
		assertEquals(right + 1, plays(game.correctSound));
		assertNotSame(question, game.stage.getActors().a(3));
	}

	@Test
	public void digitCardsShowAndSayTheNextDigitAndNineWrapsToOne() {
		touch(game.fishImage1);
		MenuScreen cards = (MenuScreen) game.menuScreen;
		Actor[] digits = { game.digitImage0, game.digitImage1, game.digitImage2, game.digitImage3, game.digitImage4,
				game.digitImage5, game.digitImage6, game.digitImage7, game.digitImage8 };
		assertEquals(1, cards.level);
		for (int n = 1; n <= 9; n++) {
			// Card n is digits[n - 1], and touching it must move to n % 9 + 1 and say that digit
			// once, so 3 goes to 4 and 9 wraps to 1.
			int next = n % 9 + 1;
			long says = plays(game.digitSounds.get(next));
			touch(digits[n - 1]);
			assertEquals(next, cards.level);
			assertEquals(says + 1, plays(game.digitSounds.get(next)));
			// The touched card leaves the stage and the next digit's card is on it.
			assertFalse(onStage(digits[n - 1]));
			assertTrue(onStage(digits[next - 1]));
		}
	}

	@Test
	public void theMusicFishTogglesTheMusic() {
		touch(game.fishImage7);
		assertFalse(game.bgMusic.isPlaying());
		touch(game.fishImage7);
		assertTrue(game.bgMusic.isPlaying());
	}

	@Test
	public void theBackKeyThenDisposeReleasesTheGame() {
		// Down and up are separated by 100 ms of frames, and together they must finish the
		// activity.
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(controller.get().isFinishing());
		// Running the rest of the lifecycle disposes the game, after which an asset lookup must
		// throw.
		controller.pause().stop().destroy();
		assertThrows(RuntimeException.class, () -> game.assetManager.a("data/m_3.wav"));
	}
}
