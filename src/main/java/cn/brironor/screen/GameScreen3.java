/*
 * show() puts a new 1024 by 576 stage in game.stage with the background, wordStrip entry 0 and the
 * card at selectedIndex, then setupMenu lays the MainGame column over it and binds the Board
 * listeners. Each of the 14 cards gets a BoardNextCardListener built with this screen, which can
 * reach selectedIndex and game from the same package. render() only steps and draws game.stage,
 * and the other Screen methods are empty. show() reads images that exist only after
 * MainGame.buildScene has run.
 */
package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Shape cards: one card of shapeImages1 at a time, at (350, 150). A touch on the card shows the
 * next of the 14 and says its name (BoardNextCardListener).
 */
public class GameScreen3 implements Screen {
    public SpriteBatch batch;
    /**
     * The MainGame that owns the shared images and the stage. The Board listeners reach it through
     * this field.
     */
    MainGame game;
    /** The card shown, 0 to 13. It is kept from one visit to the next. */
    int selectedIndex;

    public GameScreen3(MainGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // Set every frame, as on the other screens: input goes to whichever stage is current.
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
        this.batch = new SpriteBatch();
        this.game.stage = new Stage(1024.0F, 576.0F, false);
        this.game.stage.a(this.game.backgroundImage);
        this.game.stage.a(this.game.wordStrip.get(0));
        this.game.wordStrip.get(0).a(200.0F, 400.0F);
        // The other screens leave the cards moving, at half size and with their own listeners.
        // Here each card stands still at full size, and a touch on it steps to the next.
        for (int i = 0; i < 14; i++) {
            this.game.shapeImages1.get(i).g();
            this.game.shapeImages1.get(i).e();
            this.game.shapeImages1.get(i).f(1.0F);
            this.game.shapeImages1.get(i).a(new BoardNextCardListener(this));
        }
        // selectedIndex must lie between 0 and 13 here, or get() throws. Only the chosen card
        // joins the stage.
        this.game.stage.a(this.game.shapeImages1.get(this.selectedIndex));
        this.game.shapeImages1.get(this.selectedIndex).a(350.0F, 150.0F);
        // Runs last, because addColumn adds the column to game.stage, which must already be the
        // stage made above.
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
     * Adds the eight kk images over the card and gives each its own click handler.
     */
    public void setupMenu() {
        this.game.addColumn();

        this.game.kkImage1.a(new BoardFirstItemListener(this));
        this.game.kkImage2.a(new BoardSecondItemListener(this));
        this.game.kkImage3.a(new BoardTopItemListener(this));
        this.game.kkImage4.a(new BoardMiddleItemListener(this));
        this.game.kkImage5.a(new BoardBottomItemListener(this));
        this.game.kkImage6.a(new BoardLowerItemListener(this));
        this.game.kkImage0.a(new BoardLeftItemListener(this));
        this.game.kkImage7.a(new BoardSoundToggleListener(this));
    }
}
