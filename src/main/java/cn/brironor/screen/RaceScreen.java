/*
 * A screen where the three prize sprites loop across the stage without end, each at a random pace,
 * with the kk menu column over them. show builds a fresh Stage in game.stage, passes it the
 * background and word strip 2, starts the three runs with race and calls setupMenu last. render
 * then acts and draws whatever game.stage holds on every frame. The RepeatActions have no end of
 * their own, so the sprites keep looping for as long as the stage is acted on.
 */
package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.Random;

/**
 * A race: the three prize sprites run their rows (y 100, 200 and 300) from x 900 to 0 and back,
 * each at a leg time of 3 to 8 s drawn anew on every visit, so a different one wins each time.
 */
public class RaceScreen implements Screen {
    /**
     * Made anew in each call to show; render uses it on every frame.
     */
    public SpriteBatch batch;
    /**
     * The shared game that holds the stage, images, sprites, sounds and screens that every screen
     * here works on.
     */
    MainGame game;

    public RaceScreen(MainGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // Set every frame, as on the other screens: input goes to whichever stage is current.
        Gdx.input.setInputProcessor(this.game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        this.batch.begin();
        // act runs before draw, so each frame draws the positions the actions have just set.
        this.game.stage.act(Gdx.graphics.getDeltaTime());
        this.game.stage.draw();
        this.batch.end();
        // setToOrtho2D maps the batch to window pixels, width by height, with the origin at the
        // bottom left.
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
        // A new 1024 × 576 Stage on each visit replaces whatever game.stage held, and every later
        // stage call in show and race goes to it.
        this.game.stage = new Stage(1024.0F, 576.0F, false);
        this.game.stage.a(this.game.backgroundImage);
        this.game.stage.a(this.game.wordStrip.get(2));
        this.game.wordStrip.get(2).a(200.0F, 400.0F);
        Random random = new Random();
        // nextInt(6) returns 0 to 5, so legTime is 3 to 8; a draw of 2 gives 5 s per leg and a 10
        // s round trip, while a draw of 5 gives 8 s and 16 s.
        race(this.game.prize15Sprite, 100.0F, 3 + random.nextInt(6));
        race(this.game.prize3Sprite, 200.0F, 3 + random.nextInt(6));
        race(this.game.prize5Sprite, 300.0F, 3 + random.nextInt(6));
        setupMenu();
    }

    /**
     * Puts the sprite at the start of its row, without what the other screens left on it, and
     * sends it back and forth forever.
     */
    private void race(SwitchingImage sprite, float row, float legTime) {
        sprite.showEnd();
        sprite.g();
        sprite.e();
        this.game.stage.a(sprite);
        sprite.a(900.0F, row);
        // A MoveToAction starts from wherever the sprite is when the action begins, so each leg
        // covers the whole row in legTime seconds only if the sprite begins that leg at 900 or 0.
        MoveToAction action = Actions.moveTo(0.0F, row, legTime);
        MoveToAction action2 = Actions.moveTo(900.0F, row, legTime);
        // A count of -1 is RepeatAction.FOREVER, so the out-and-back sequence restarts each time
        // the leg back to 900 ends.
        RepeatAction rAction = Actions.repeat(-1, new SequenceAction(action, action2));
        sprite.a(rAction);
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
     * Adds the eight kk images over the race and gives each its own click handler.
     */
    public void setupMenu() {
        // addColumn comes first; the Column listeners below take game rather than this screen,
        // unlike the Menu and Slide listeners, which take a GameScreen or GameScreen2.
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
