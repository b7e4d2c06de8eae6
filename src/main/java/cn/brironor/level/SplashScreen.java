/*
 * Shows one image from data/pww.png on a fresh 1024x512 stage stored in game.stage. show() must
 * run before render(), since render() uses the batch and stage that show() creates. Each frame
 * rebinds input, clears the screen, then acts and draws the stage.
 */
package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SplashScreen implements Screen {

    MainGame game;
    public SpriteBatch batch;
    Texture bgTexture;


    public SplashScreen(MainGame game) {
        System.out.println("Lian_1Srceen");
        this.game = game;
    }


    @Override
    public void show() {
        System.out.println("Lian_1Srceen show");
        batch = new SpriteBatch();
        game.stage = new Stage(1024, 512, false);

        bgTexture = new Texture(Gdx.files.internal("data/pww.png"));
        Image bgtexture = new Image(bgTexture);
        bgtexture.a(362, 106);
        game.stage.a(bgtexture);

    }


    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void render(float delta) {

        // This is reset every frame because another screen's show() may swap game.stage for a new
        // one.
        Gdx.input.setInputProcessor(game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT
                | GL20.GL_DEPTH_BUFFER_BIT);

        batch.begin();
        game.stage.act(Gdx.graphics.getDeltaTime());
        game.stage.draw();
        batch.end();
        // The projection is set after end(), so it only takes effect at the next begin(). It
        // follows the window size: an 800x480 window gives a 0..800 by 0..480 view.
        batch.getProjectionMatrix().setToOrtho2D(
                0, 0, Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());

        batch.begin();

        batch.end();


    }

    @Override
    public void hide() {
        // hide: frees what show() made, once loading has switched to the menu.
        batch.dispose();
        // This disposes whatever game.stage points to now. If another screen's show() has already
        // replaced it, that newer stage is the one disposed.
        game.stage.dispose();
        bgTexture.dispose();
    }

    @Override
    public void pause() {

    }


    @Override
    public void resume() {

    }

}
