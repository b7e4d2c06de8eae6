/*
 * Shows a single image on a fresh 1024 x 576 stage: show() builds the batch and stage and adds the
 * image, and render acts and draws that stage every frame; the other lifecycle hooks do nothing.
 */
package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SplashScreen2 implements Screen {
    public SpriteBatch batch;
    MainGame game;

    public SplashScreen2(MainGame game) {
        System.out.println("Lian_1Srceen");
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // Input goes to game.stage, the stage show() just made, so this screen's actors receive
        // clicks.
        Gdx.input.setInputProcessor(this.game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        this.batch.begin();
        this.game.stage.act(Gdx.graphics.getDeltaTime());
        this.game.stage.draw();
        this.batch.end();
        this.batch.getProjectionMatrix().setToOrtho2D(0.0F, 0.0F, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.batch.begin();
        this.batch.end();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        System.out.println("Lian_1Srceen show");
        this.batch = new SpriteBatch();
        // Replaces the game-wide stage, so actors from whichever screen ran before no longer draw
        // or get input here.
        this.game.stage = new Stage(1024.0F, 576.0F, false);
        // The texture comes from the internal data folder and is loaded again each time show()
        // runs.
        Image pwwImage = new Image(new Texture(Gdx.files.internal("data/pww.png")));
        pwwImage.a(362.0F, 106.0F);
        this.game.stage.a(pwwImage);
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

    @Override
    public void dispose() {
    }
}
