/*
 * Shown while assets load: show puts one image from data/pww.png, passed to a(362, 106), on a new
 * 1024 by 512 stage stored in game.stage. render routes input to that stage each frame, clears the
 * screen, then acts and draws it. TowerScreen.show later replaces game.stage.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LogoScreen implements Screen {
    public SpriteBatch batch;
    Texture logoTexture;
    HanoiGame game;

    public LogoScreen(HanoiGame g) {
        System.out.println("Lian_1Srceen");
        game = g;
    }

    @Override
    public void render(float deltaTime) {
        Gdx.input.setInputProcessor(game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        batch.begin();
        game.stage.act(Gdx.graphics.getDeltaTime());
        game.stage.draw();
        batch.end();
        // The projection is set after drawing, so it takes effect from the next begin; the begin
        // and end after it draw nothing.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.begin();
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        System.out.println("Lian_1Srceen show");
        batch = new SpriteBatch();
        game.stage = new Stage(1024, 512, false);

        logoTexture = new Texture(Gdx.files.internal("data/pww.png"));
        Image logo = new Image(logoTexture);
        logo.a(362, 106);
        game.stage.a(logo);

    }

    @Override
    public void hide() {
        // hide: loading is done and TowerScreen is about to be shown.
        batch.dispose();
        logoTexture.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

}
