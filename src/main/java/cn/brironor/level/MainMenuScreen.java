package cn.brironor.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Menu screen that builds a new 1024x512 stage each time show() runs. It also wires the eight shared
 * fish images to their click listeners.
 */
public class MainMenuScreen implements Screen {
    MainGame game;

    Image logo;
    Texture logoTexture;

    public SpriteBatch batch;

    public MainMenuScreen(MainGame game) {
        System.out.println("LianSrceen");
        this.game = game;
    }

    @Override
    public void render(float delta) {

        // This is set every frame because any screen's show() may replace game.stage. Setting it only
        // once would leave input bound to an old stage.
        Gdx.input.setInputProcessor(game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT
                | GL20.GL_DEPTH_BUFFER_BIT);

        batch.begin();
        game.stage.act(Gdx.graphics.getDeltaTime());
        game.stage.draw();
        batch.end();
        batch.getProjectionMatrix().setToOrtho2D(
                0, 0, Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());

        batch.begin();

        batch.end();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // The stage is shared through game, so this drops every actor the previous screen added.
        game.stage = new Stage(1024, 512, false);
        game.stage.a(game.backgroundImage);

        batch = new SpriteBatch();

        logoTexture = new Texture(Gdx.files.internal("data/lo.png"));
        logo = new Image(logoTexture);
        logo.b(100);
        logo.c(50);

        // setupButtons() runs before the logo is added, so the logo is added after the fish
        // images.
        setupButtons();

        game.stage.a(logo);

    }

    public void setupButtons() {

        // The same eight image objects are reused across stages. Each call to show() adds them again
        // to the new stage.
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

        // 触摸监听事件


        game.fishImage1.a(new OpenRow1Listener(this));

        game.fishImage2.a(new OpenRow2Listener(this));
        game.fishImage3.a(new OpenRow3Listener(this));
        game.fishImage4.a(new OpenRow4Listener(this));
        game.fishImage5.a(new OpenRow5Listener(this));
        game.fishImage6.a(new OpenRow6Listener(this));
        // fishImage0 opens this main menu screen and fishImage7 toggles music. This breaks the
        // one-to-six row order used above.
        game.fishImage0.a(new OpenRow7Listener(this));
        game.fishImage7.a(new ToggleMusicListener(this));
    }

    @Override
    public void hide() {
        // hide: frees the batch and logo texture that show() made; show() makes them again when this
        // screen is shown next.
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
