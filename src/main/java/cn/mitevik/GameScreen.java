/*
 * Plays the fishing rounds on the stage that show() creates. setupRound picks a random prize type
 * A, B or C and clears the stage. It gives the three labelled fish their start values and
 * MoveToActions, and hands the background, fish, fisherman, hook and prize images back to the
 * stage. A click on the fisherman calls launchHook, and each render frame draws the stage and then
 * runs checkCatch, which catches only the fish whose label equals prizeType. A catch ends in a
 * RoundEndTask that sets resultReady; render then hands over the dialog, and a click on it calls
 * setupRound again.
 */
package cn.mitevik;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class GameScreen implements Screen {

	/**
	 * Used as the duration of all three fish MoveToActions in setupRound.
	 */
	public static float moveDuration =20f;
	/**
	 * PrizeFishImage.draw compares each fish's l() with startX, startX+600 or startX+1200 by
	 * label, so the move targets here and those checks must stay in step.
	 */
	public static float startX = -2200f, startY = 0;
	public SpriteBatch batch;
	MiteVik game;

	Image prizeImage;
	Image wordfish;

	/**
	 * 0 lets PressScaleListener launch the hook and launchHook sets 2; a catch branch in
	 * checkCatch or ResetRoundTask puts it back to 0.
	 */
	int state = 0;
	/**
	 * Holds "A", "B" or "C" after setupRound and is matched against the fish labels, so only one
	 * fish can be caught per round.
	 */
	String prizeType = "";
	boolean caught = false;
	/**
	 * Set by checkCatch once the hook's m() is exactly 0, and cleared by ResetRoundTask and each
	 * RoundEndTask.
	 */
	boolean hookReturned = false;
	/**
	 * Set by a RoundEndTask when a pull-up finishes; setupRound is the only place that clears it.
	 */
	boolean resultReady = false;

	public GameScreen(MiteVik game) {
		this.game = game;
	}

	@Override
	public void render(float deltaTime) {
		
		Gdx.input.setInputProcessor(game.stage);
		batch.begin();
		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();
		batch.end();

		// Catch detection runs once per frame, after drawing; its return value is ignored.
		checkCatch();

		// This block runs on every frame from the end of a catch until a dialog click reaches
		// setupRound.
		if (resultReady == true) {
			System.out.println("success");
			game.stage.a(game.dialogImage);
			game.dialogImage.g();
			game.dialogImage.a(new DialogClickListener(this));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(game.stage);
		batch = new SpriteBatch();
		// The new stage is stored on game; render points input at game.stage again each frame, so
		// input follows this stage.
		game.stage = new Stage(1024f, 512f, false);
		
		// Built once per show(); setupRound clears the stage, so it re-adds wordfish each round.
		wordfish = new Image(game.assets.a("data/wordfish2.png", Texture.class));
		wordfish.a(690f, 400f);
		
		// Needs the sprites from MiteVik.createSprites, which sets this screen only after creating
		// them.
		setupRound();

		game.fishmenImage.g();
		// Attached once per show() rather than in setupRound, so new rounds do not add more press
		// listeners.
		game.fishmenImage.a(new PressScaleListener(this));
	}

	public void setupRound() {
		resultReady = false;
		// nextInt(3) gives 0, 1 or 2, so one branch always runs; e.g. 1 shows prize_3.png with
		// type B.
		int rnd = new Random().nextInt(3);
		if (rnd == 0) {
			prizeImage = new Image(game.assets.a("data/prize_15.png", Texture.class));
			prizeType = "A";
		} else if (rnd == 1) {
			prizeImage = new Image(game.assets.a("data/prize_3.png", Texture.class));
			prizeType = "B";
		} else if (rnd == 2) {
			prizeImage = new Image(game.assets.a("data/prize_5.png",Texture.class));
			prizeType = "C";
		}
		prizeImage.f(0.5f);
		prizeImage.b(0f);
		prizeImage.c(400f);

		// Clearing the stage removes every actor, so everything a round shows is handed back
		// below, starting with the underwater image and ending with prizeImage.
		game.stage.clear();
		game.stage.a(game.underwaterImage);
		game.prize15.g();
		game.prize15.e();
		game.prize3.e();
		game.prize5.e();
		
		game.hookImage.b(400f);
		game.hookImage.c(511f);

//		x,y 1023,100        1623,100	  2223,100	2823,100
		game.prize15.b(1023);
		game.prize15.c(100);
		MoveToAction fish1MoveToAction = Actions.a(startX, startY, moveDuration);
		// The label ties this fish to prize type A in checkCatch and to its restore values in
		// PrizeFishImage.draw.
		game.prize15.setLabel("A");
		game.prize15.a(Actions.a(-1, fish1MoveToAction));
		
		game.prize3.b(1623);
		game.prize3.c(100);
		MoveToAction prize3Act = Actions.a(startX, startY, moveDuration);
		game.prize3.setLabel("B");
		game.prize3.a(Actions.a(-1, prize3Act));
		
		game.prize5.b(2223);
		game.prize5.c(100);
		// C targets startX+600 (-1600), the value PrizeFishImage.draw checks for label C; A and B
		// target startX (-2200).
		MoveToAction prize5Act = Actions.a(startX+600, startY, moveDuration);
		game.prize5.setLabel("C");
		game.prize5.a(Actions.a(-1, prize5Act));

		game.stage.a(game.prize15);
		game.stage.a(game.prize3);
		game.stage.a(game.prize5);
		game.stage.a(game.fishmenImage);
		game.stage.a(wordfish);
		
		game.stage.a(game.hookImage);
		game.stage.a(prizeImage);
		System.out.println("fish1_y=>" + game.prize15.m());
	}

	/**
	 * Sets state 2 so further clicks cannot relaunch, then moves the hook to (400, 0) and back to
	 * (400, 511) over 2 s each; ResetRoundTask at the end reopens launching whether or not a fish
	 * was caught.
	 */
	final void launchHook() {
		state = 2;
		System.out.println("hookaction");
		game.hookImage.e();
		MoveToAction hookActIn = Actions.a(400f, 0f, 2f);
		MoveToAction hookActOut = Actions.a(400f, 511f, 2f);
		game.hookImage.a(new SequenceAction(hookActIn, hookActOut , Actions.a(new ResetRoundTask(this))));
	}

	// Checks whether the hook overlaps the fish that matches the current prize
	public String checkCatch() {
		// 0 is the second value of launchHook's first MoveToAction, so this marks the hook
		// reaching that point.
		if(game.hookImage.m()==0) hookReturned=true;
		// Setting state to 0 inside a branch stops later frames from catching the same fish again.
		if (state == 2 && hookReturned == true) {
			System.out.println("isrunOver==2"+game.prize15.n()+game.prize15.o());
			// Strict bounds: the hook's l() must lie between the fish's l() and l()+n(), and its
			// m() between m() and m()+o().
			if (game.hookImage.l() > game.prize15.l()
					&& prizeType.equals("A")
					&& game.hookImage.l() < game.prize15.n()+game.prize15.l()
					&& game.hookImage.m() > game.prize15.m()
					&& game.hookImage.m() < game.prize15.m()+game.prize15.o()) {
				System.out.println("get fish1");
				state = 0;
				caught = true;

				game.prize15.g();
				game.prize15.e();
				
				// The fish takes its new values from the hook's (l()-50, m()+30) before its
				// pull-up sequence starts.
				game.prize15.b(game.hookImage.l()-50);
				game.prize15.c(game.hookImage.m()+30);
				
				RotateByAction rotateLeft = Actions.a(-90f);
				MoveToAction actionPull = Actions.a(400f, 1022f, 4f);
				RotateByAction rotateRight = Actions.a(90f);
				// The RoundEndTask runs only after the rotate, the pull to (400, 1022) and the
				// rotate back have all finished.
				game.prize15.a(new SequenceAction(rotateLeft, actionPull, rotateRight, Actions.a(new RoundEndTaskA(this))));
				game.duileSound.play();
			}
			else if (game.hookImage.l() > game.prize3.l()
					&& prizeType.equals("B")
					&& game.hookImage.l() < game.prize3.n()+game.prize3.l()
					&& game.hookImage.m() > game.prize3.m()
					&& game.hookImage.m() < game.prize3.m()+game.prize3.o()) {
				System.out.println("get fish1");
				state = 0;
				caught = true;

				game.prize3.g();
				game.prize3.e();
				
				game.prize3.b(game.hookImage.l()-50);
				game.prize3.c(game.hookImage.m()+30);
				
				RotateByAction rotateLeft = Actions.a(-90f);
				MoveToAction actionPull = Actions.a(400f, 1022f, 4f);
				RotateByAction rotateRight = Actions.a(90f);
				game.prize3.a(new SequenceAction(rotateLeft, actionPull, rotateRight, Actions.a(new RoundEndTaskB(this))));
				game.duileSound.play();
			}
			else if (game.hookImage.l() > game.prize5.l()
					&& prizeType.equals("C")
					&& game.hookImage.l() < game.prize5.n()+game.prize5.l()
					&& game.hookImage.m() > game.prize5.m()
					&& game.hookImage.m() < game.prize5.m()+game.prize5.o()) {
				System.out.println("get fish1");
				state = 0;
				caught = true;

				game.prize5.g();
				game.prize5.e();
				
				game.prize5.b(game.hookImage.l()-50);
				game.prize5.c(game.hookImage.m()+30);
				
				RotateByAction rotateLeft = Actions.a(-90f);
				MoveToAction actionPull = Actions.a(400f, 1022f, 4f);
				RotateByAction rotateRight = Actions.a(90f);
				game.prize5.a(new SequenceAction(rotateLeft, actionPull, rotateRight, Actions.a(new RoundEndTaskC(this))));
				game.duileSound.play();
			}
		}
		return null;
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
