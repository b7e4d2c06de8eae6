/*
 * A libGDX Screen. On show it builds a fresh 1024 by 576 Stage, stores it on the shared game
 * rather than on itself, adds backgroundImage, then lays out the column through setupMenu. Each
 * render clears the buffers, advances the stage and draws it. show must run before the first
 * render, since both batch and stage are made there; the other screens and the column listeners
 * reach the same stage through the game.
 */
package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The home screen, shown once loading ends and by every kkImage0 button: the background and the
 * kk column, which leads to each game.
 */
public class SplashScreen implements Screen {
    public SpriteBatch batch;
    MainGame game;

    public SplashScreen(MainGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // Set every frame, as on the other screens: input goes to whichever stage is current.
        Gdx.input.setInputProcessor(this.game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        this.batch.begin();
        // Uses the frame time from Gdx.graphics rather than the delta argument. act is what
        // advances any move sequences the click listeners queue.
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
        this.batch = new SpriteBatch();
        // A new stage on each show leaves behind whatever actors an earlier screen put on the
        // shared one. The fixed 1024 by 576 size means positions such as x 930 are in that space
        // whatever the device's screen size.
        this.game.stage = new Stage(1024.0F, 576.0F, false);
        this.game.stage.a(this.game.backgroundImage);
        setupMenu();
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

    /**
     * Adds the eight kk images over the background and gives each its own click handler.
     */
    public void setupMenu() {
        // Called after the background is added, so what the column adds lies over it. The
        // listeners below are attached to the images the game keeps.
        this.game.addColumn();

        this.game.kkImage1.a(new ColumnRow470Listener(this.game));
        this.game.kkImage2.a(new ColumnRow376Listener(this.game));
        this.game.kkImage3.a(new ColumnRow282Listener(this.game));
        this.game.kkImage4.a(new ColumnRow188Listener(this.game));
        this.game.kkImage5.a(new ColumnRow94Listener(this.game));
        this.game.kkImage6.a(new ColumnRow0Listener(this.game));
        this.game.kkImage0.a(new ColumnHomeListener(this.game));
        this.game.kkImage7.a(new ColumnMusicListener(this.game));
    }
}
