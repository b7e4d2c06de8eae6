/*
 * Shows a single picture on its own stage. show() creates a sprite batch, a 1024 × 576 stage
 * stored in game.stage, and an Image of data/pww.png. Each frame, render() sends input to that
 * stage, then acts and draws it. hide() disposes all three. render() depends on show() having run,
 * because batch and game.stage are first set there.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class IntroScreen implements Screen {
	PianoGame game;

	public SpriteBatch batch;
	Texture introTexture;


	public IntroScreen (final PianoGame game) {
		System.out.println("Lian_1Srceen");
		this.game = game;
	}

	@Override
	public void render (float delta) {

		// This is set every frame because each show() puts a new Stage in game.stage, so input
		// always reaches the stage that is being drawn.
		Gdx.input.setInputProcessor(game.stage);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		batch.begin();


		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();

		batch.end();


		batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        batch.begin();

		batch.end();

	}

	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void show () {
		System.out.println("Lian_1Srceen show");
		batch = new SpriteBatch();


        game.stage = new Stage(1024, 576, false);
        introTexture = new Texture(Gdx.files.internal("data/pww.png"));
        Image introImage = new Image(introTexture);
        introImage.a(362, 106);
        game.stage.a(introImage);


	}

	@Override
	public void hide () {
		// hide: loading is done and the keyboard screen is about to be shown.
		batch.dispose();
		game.stage.dispose();
		introTexture.dispose();
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}
}
