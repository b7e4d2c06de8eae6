package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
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
        Gdx.g.glClear(16640);
        this.batch.b();
        this.game.stage.a(Gdx.b.g());
        this.game.stage.a();
        this.batch.c();
        this.batch.g().c(0.0F, 0.0F, Gdx.b.e(), Gdx.b.f());
        this.batch.b();
        this.batch.c();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        this.batch = new SpriteBatch();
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
        this.game.stage.a(this.game.kkImage1);
        this.game.stage.a(this.game.kkImage2);
        this.game.stage.a(this.game.kkImage3);
        this.game.stage.a(this.game.kkImage4);
        this.game.stage.a(this.game.kkImage5);
        this.game.stage.a(this.game.kkImage6);
        this.game.stage.a(this.game.kkImage0);
        this.game.stage.a(this.game.kkImage7);

        this.game.kkImage1.g();
        this.game.kkImage2.g();
        this.game.kkImage3.g();
        this.game.kkImage4.g();
        this.game.kkImage5.g();
        this.game.kkImage6.g();
        this.game.kkImage0.g();
        this.game.kkImage7.g();

        this.game.kkImage1.e();
        this.game.kkImage2.e();
        this.game.kkImage3.e();
        this.game.kkImage4.e();
        this.game.kkImage5.e();
        this.game.kkImage6.e();
        this.game.kkImage0.e();
        this.game.kkImage7.e();

        this.game.kkImage1.a(new SplashRow470Listener(this));
        this.game.kkImage2.a(new SplashRow376Listener(this));
        this.game.kkImage3.a(new SplashRow282Listener(this));
        this.game.kkImage4.a(new SplashRow188Listener(this));
        this.game.kkImage5.a(new SplashRow94Listener(this));
        this.game.kkImage6.a(new SplashRow0Listener(this));
        this.game.kkImage0.a(new SplashHomeListener(this));
        this.game.kkImage7.a(new SplashMusicListener(this));
    }
}
