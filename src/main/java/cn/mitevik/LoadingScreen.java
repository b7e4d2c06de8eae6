/*
 * Builds its own 1024 by 512 stage holding one image from data/pww.png and draws it every frame,
 * clearing the screen first; hide() disposes the batch, that stage and the texture.
 */
package cn.mitevik;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Shown while MiteVik's AssetManager loads. MiteVik switches to GameScreen once loading
 * completes.
 */
public class LoadingScreen implements Screen {

	public SpriteBatch batch;
	Texture loadingTexture;
	MiteVik game;

	public LoadingScreen(MiteVik game) {
		this.game = game;
	}

	@Override
	public void render(float deltaTime) {
		System.out.println("loadScreen render()");
		// Both color and depth are cleared, so nothing from earlier frames shows behind the
		// loading image.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		Gdx.input.setInputProcessor(game.stage);
		batch.begin();
		game.stage.act(Gdx.graphics.getDeltaTime());
		game.stage.draw();
		batch.end();

	}

	@Override
	public void resize(int width, int height) {
		System.out.println("LoadScreen  resize()");
	}

	@Override
	public void show() {
		System.out.println("loadSrceen show()");
		Gdx.input.setInputProcessor(game.stage);
		batch = new SpriteBatch();
		game.stage = new Stage(1024f, 512f, false);

		// Loaded straight from the file rather than through game.assets, which queues its files
		// only after this screen is set, so hide() must dispose it here.
		loadingTexture = new Texture(Gdx.files.internal("data/pww.png"));
		Image loadingImage = new Image(loadingTexture);
		loadingImage.a(362f,106f);
		game.stage.a(loadingImage);
	}

	@Override
	public void hide() {
		System.out.println("LoadScreen hide()");
		// Loading is done and GameScreen's show() is about to replace game.stage, which is still
		// this screen's own here.
		batch.dispose();
		game.stage.dispose();
		loadingTexture.dispose();
	}

	@Override
	public void pause() {
		System.out.println("LoadScreen pause()");
	}

	@Override
	public void resume() {
		System.out.println("LoadScreen resume()");
	}
}
