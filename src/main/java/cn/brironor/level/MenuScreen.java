/*
 * Screen that puts a background, a title, the first digit card and eight fish buttons on a new
 * 1024 by 512 stage each time it is shown. show() resets level to 1, runs bindDigits and then
 * bindButtons. render() steps and draws whatever stage game.stage holds at that moment. Every
 * listener is built with this screen, so from the same package it can reach level and game.
 */
package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Digit flash cards: one digit at a time, from 1. Each digit carries the listener that removes it,
 * then shows and says the next one; 9 wraps round to 1.
 */
public class MenuScreen implements Screen {

	/**
	 * Created anew in each show(). render uses it only for its begin and end calls and for the
	 * projection matrix.
	 */
	public SpriteBatch batch;

	// the digit shown, also the digitSounds index
	int level;

	MainGame game;

	public MenuScreen(MainGame game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {
		// show() replaces game.stage, so input follows it every frame.
		Gdx.input.setInputProcessor(game.stage);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT
				| GL10.GL_DEPTH_BUFFER_BIT);
		batch.begin();
		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();
		batch.end();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.begin();
		batch.end();
	}

	@Override
	public void show() {
		// A new 1024 by 512 stage is built on every show.
		game.stage = new Stage(1024, 512, false);
		batch = new SpriteBatch();
		game.stage.a(game.backgroundImage);
		game.stage.a(game.wordImage1);

		// Reset on every show, so a return to this screen starts again from the first card rather
		// than where the last visit stopped.
		level = 1;
		bindDigits();
		// Only digitImage0 joins the stage here, after bindDigits has bound all nine. show() adds
		// none of the other eight.
		game.stage.a(game.digitImage0);

		bindButtons();
	}

	/**
	 * The other screens share these images and rebind them, so each show puts the nine digits in
	 * the middle at full size and gives each the listener of the digit after it.
	 */
	private void bindDigits() {
		Image[] digits = { game.digitImage0, game.digitImage1, game.digitImage2,
				game.digitImage3, game.digitImage4, game.digitImage5, game.digitImage6,
				game.digitImage7, game.digitImage8 };
		// All nine get the same calls, with 1 and with (440, 160), so whichever card is on the
		// stage appears in the same spot.
		for (Image digit : digits) {
			digit.g();
			digit.f(1);
			digit.a(440, 160);
		}
		game.digitImage0.a(new Answer1ClickListener(this));
		game.digitImage1.a(new SelectStageThreeListener(this));
		game.digitImage2.a(new SelectStageFourListener(this));
		game.digitImage3.a(new SelectLevel5Listener(this));
		game.digitImage4.a(new SelectLevel6Listener(this));
		game.digitImage5.a(new SelectLevel7Listener(this));
		game.digitImage6.a(new SelectLevel8Listener(this));
		game.digitImage7.a(new SelectLevel9Listener(this));
		game.digitImage8.a(new SelectLevel1Listener(this));
	}

	/**
	 * The eight fish images go through three separate passes, each in the same order: onto the
	 * stage, then g(), then e(). Only after that does each get its listener: fishImage7 gets the
	 * music toggle and fishImage0 the row 7 listener.
	 */
	public void bindButtons() {
		game.stage.a(game.fishImage1);
		game.stage.a(game.fishImage2);
		game.stage.a(game.fishImage3);
		game.stage.a(game.fishImage4);
		game.stage.a(game.fishImage5);
		game.stage.a(game.fishImage6);
		game.stage.a(game.fishImage0);
		game.stage.a(game.fishImage7);

		game.fishImage1.g();
		game.fishImage2.g();
		game.fishImage3.g();
		game.fishImage4.g();
		game.fishImage5.g();
		game.fishImage6.g();
		game.fishImage0.g();
		game.fishImage7.g();

		game.fishImage1.e();
		game.fishImage2.e();
		game.fishImage3.e();
		game.fishImage4.e();
		game.fishImage5.e();
		game.fishImage6.e();
		game.fishImage0.e();
		game.fishImage7.e();

		game.fishImage1.a(new MenuOpenRow1Listener(this));
		game.fishImage2.a(new MenuOpenRow2Listener(this));
		game.fishImage3.a(new MenuOpenRow3Listener(this));
		game.fishImage4.a(new MenuOpenRow4Listener(this));
		game.fishImage5.a(new MenuOpenRow5Listener(this));
		game.fishImage6.a(new MenuOpenRow6Listener(this));
		game.fishImage0.a(new MenuOpenRow7Listener(this));
		game.fishImage7.a(new MenuToggleMusicListener(this));
	}
}
