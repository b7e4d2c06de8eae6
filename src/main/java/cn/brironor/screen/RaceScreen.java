package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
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
    public SpriteBatch batch;
    MainGame game;

    public RaceScreen(MainGame game) {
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
        this.game.stage.a(this.game.wordStrip.get(2));
        this.game.wordStrip.get(2).a(200.0F, 400.0F);
        Random random = new Random();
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
        MoveToAction action = Actions.moveTo(0.0F, row, legTime);
        MoveToAction action2 = Actions.moveTo(900.0F, row, legTime);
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

        this.game.kkImage1.a(new RaceRow470Listener(this));
        this.game.kkImage2.a(new RaceRow376Listener(this));
        this.game.kkImage3.a(new RaceRow282Listener(this));
        this.game.kkImage4.a(new RaceRow188Listener(this));
        this.game.kkImage5.a(new RaceRow94Listener(this));
        this.game.kkImage6.a(new RaceRow0Listener(this));
        this.game.kkImage0.a(new RaceHomeListener(this));
        this.game.kkImage7.a(new RaceMusicListener(this));
    }
}
