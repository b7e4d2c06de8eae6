/*
 * Runs a matching round: three prize sprites shuttle endlessly along rows y 100, 200 and 300, and
 * three of the 14 shapes in shapeImages1 ride the same rows, one of them at the index of the word
 * image shown for the round. show() makes a new batch and stage, then startTracks() builds the
 * round, calling randomizeResult() to pick shapes, flag one prize sprite and attach click
 * listeners, and setupButtons() adds the navigation images. Clicking the flagged sprite or the
 * matching shape replays those two calls for a new round; other picks only play a sound.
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

import java.util.ArrayList;
import java.util.Random;

public class GameScreen4 implements Screen {
    /**
     * Made anew in each show() and disposed in hide(); render brackets the stage drawing with it.
     */
    public SpriteBatch batch;
    MainGame game;
    /**
     * Index shared by shapeImages1 and wordImages for the matching card; randomizeResult sets it
     * in 0..13.
     */
    int correctIndex;
    /**
     * Distinct from correctIndex and from each other, each in 0..13, so three different shapes are
     * on the tracks.
     */
    int wrongIndexA;
    int wrongIndexB;
    int round = 1;
    int combo = 0;
    int cardIndex = 0;
    /**
     * Refilled by startTracks with the three prize sprites in row order, so positions 0, 1 and 2
     * line up with resultPosition.
     */
    ArrayList<SwitchingImage> cards = new ArrayList<>();
    /**
     * 0, 1 or 2: the row (y 100, 200 or 300) that carries the matching shape and whose prize
     * sprite gets the true flag.
     */
    int resultPosition = 0;

    public GameScreen4(MainGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // Input goes to the current game.stage, which show() replaces, so clicks reach the
        // listeners attached to this round's actors.
        Gdx.input.setInputProcessor(this.game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        this.batch.begin();
        // Advances every actor's actions, including the endless shuttle moves, by the frame time
        // before drawing them.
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
        System.out.println("show");
        this.batch = new SpriteBatch();
        // Virtual 1024 x 576 stage; in this constructor the false argument turns off aspect-ratio
        // keeping, so the stage stretches to the window.
        this.game.stage = new Stage(1024.0F, 576.0F, false);
        // Order matters: startTracks begins by clearing the stage, so setupButtons must come after
        // it or its images would be removed.
        startTracks();
        setupButtons();
    }

    public void startTracks() {
        // Clearing drops every actor from the last round, including its word image and shapes, so
        // each round is built from an empty stage.
        this.game.stage.clear();
        this.game.stage.a(this.game.backgroundImage);
        this.game.prize15Sprite.showEnd();
        this.game.prize3Sprite.showEnd();
        this.game.prize5Sprite.showEnd();
        this.game.prize15Sprite.g();
        this.game.prize3Sprite.g();
        this.game.prize5Sprite.g();
        this.game.prize15Sprite.e();
        this.game.prize3Sprite.e();
        this.game.prize5Sprite.e();
        // All three flags start false; randomizeResult then sets exactly one true, and the track
        // listeners restart only on that one.
        this.game.prize15Sprite.setFlag(false);
        this.game.prize3Sprite.setFlag(false);
        this.game.prize5Sprite.setFlag(false);
        // Treats all 14 shapes the same, not only the three used last time, so whichever indices
        // randomizeResult picks start from one common state.
        for (int i = 0; i < 14; i++) {
            this.game.shapeImages1.get(i).g();
            this.game.shapeImages1.get(i).e();
            this.game.shapeImages1.get(i).b(1050.0F);
        }
        // Cleared first so repeated rounds do not grow the list past three entries.
        this.cards.clear();
        this.cards.add(this.game.prize15Sprite);
        this.cards.add(this.game.prize3Sprite);
        this.cards.add(this.game.prize5Sprite);
        // Runs before the prize sprites are added, so the word image and the three shapes go on
        // the stage earlier and draw beneath the sprites.
        randomizeResult();
        this.game.stage.a(this.game.wordStrip.get(1));
        this.game.wordStrip.get(1).a(200.0F, 400.0F);
        this.game.stage.a(this.game.prize15Sprite);
        this.game.prize15Sprite.b(900.0F);
        this.game.prize15Sprite.c(100.0F);
        // Each prize sprite shuttles between x 0 and x 900 on its row forever, since repeat(-1)
        // never ends; legs of 6, 7 and 8 s keep the rows out of step.
        MoveToAction action = Actions.moveTo(0.0F, 100.0F, 6.0F);
        MoveToAction action2 = Actions.moveTo(900.0F, 100.0F, 6.0F);
        RepeatAction rAction = Actions.repeat(-1, new SequenceAction(action, action2));
        this.game.prize15Sprite.a(rAction);
        this.game.stage.a(this.game.prize3Sprite);
        this.game.prize3Sprite.b(900.0F);
        this.game.prize3Sprite.c(200.0F);
        MoveToAction action3 = Actions.moveTo(0.0F, 200.0F, 7.0F);
        MoveToAction action4 = Actions.moveTo(900.0F, 200.0F, 7.0F);
        RepeatAction rAction2 = Actions.repeat(-1, new SequenceAction(action3, action4));
        this.game.prize3Sprite.a(rAction2);
        this.game.stage.a(this.game.prize5Sprite);
        this.game.prize5Sprite.b(900.0F);
        this.game.prize5Sprite.c(300.0F);
        MoveToAction action5 = Actions.moveTo(0.0F, 300.0F, 8.0F);
        MoveToAction action6 = Actions.moveTo(900.0F, 300.0F, 8.0F);
        RepeatAction rAction3 = Actions.repeat(-1, new SequenceAction(action5, action6));
        this.game.prize5Sprite.a(rAction3);
    }

    /**
     * Draws three distinct shape indices and a row for the matching one, then puts each chosen
     * shape into motion on a row and attaches the click listeners.
     */
    private void randomizeResult() {
        Random random = new Random();
        this.correctIndex = random.nextInt(14);
        this.wrongIndexA = random.nextInt(14);
        // Redraws until different; e.g. correctIndex 5 and a first draw of 5 forces another
        // nextInt(14), and each redraw repeats with chance 1/14.
        while (this.wrongIndexA == this.correctIndex) {
            this.wrongIndexA = random.nextInt(14);
        }
        this.wrongIndexB = random.nextInt(14);
        // Must differ from both earlier picks, so a redraw repeats with chance 2/14; the loop ends
        // once a third index in 0..13 is found.
        while (this.wrongIndexB == this.correctIndex || this.wrongIndexB == this.wrongIndexA) {
            this.wrongIndexB = random.nextInt(14);
        }
        // Row for the matching shape; the two wrong shapes take the other two rows, wrongIndexA
        // always the lower one, e.g. 1 puts wrongIndexA on y 100 and wrongIndexB on y 300.
        this.resultPosition = random.nextInt(3);
        // The word image is chosen by the same index as the matching shape, which ties the two
        // together.
        this.game.stage.a(this.game.wordImages.get(this.correctIndex));
        this.game.wordImages.get(this.correctIndex).b(250.0F);
        this.game.wordImages.get(this.correctIndex).c(480.0F);
        System.out.println("resultPosi=" + this.resultPosition);
        this.game.stage.a(this.game.shapeImages1.get(this.correctIndex));
        this.game.stage.a(this.game.shapeImages1.get(this.wrongIndexA));
        this.game.stage.a(this.game.shapeImages1.get(this.wrongIndexB));
        // Shapes shuttle between x 150 and 1050 with the same leg time as the prize sprite on
        // their row, so once both reach their first target a shape stays 150 units right of that
        // sprite.
        if (this.resultPosition == 0) {
            this.game.prize15Sprite.setFlag(true);
            this.game.shapeImages1.get(this.correctIndex).f(0.5F);
            this.game.shapeImages1.get(this.correctIndex).b(1050.0F);
            this.game.shapeImages1.get(this.correctIndex).c(100.0F);
            MoveToAction action = Actions.moveTo(150.0F, 100.0F, 6.0F);
            MoveToAction action2 = Actions.moveTo(1050.0F, 100.0F, 6.0F);
            RepeatAction rAction = Actions.repeat(-1, new SequenceAction(action, action2));
            this.game.shapeImages1.get(this.correctIndex).a(rAction);
            this.game.shapeImages1.get(this.wrongIndexA).f(0.5F);
            this.game.shapeImages1.get(this.wrongIndexA).b(1050.0F);
            this.game.shapeImages1.get(this.wrongIndexA).c(200.0F);
            MoveToAction action3 = Actions.moveTo(150.0F, 200.0F, 7.0F);
            MoveToAction action4 = Actions.moveTo(1050.0F, 200.0F, 7.0F);
            RepeatAction rAction2 = Actions.repeat(-1, new SequenceAction(action3, action4));
            this.game.shapeImages1.get(this.wrongIndexA).a(rAction2);
            this.game.shapeImages1.get(this.wrongIndexB).f(0.5F);
            this.game.shapeImages1.get(this.wrongIndexB).b(1050.0F);
            this.game.shapeImages1.get(this.wrongIndexB).c(300.0F);
            MoveToAction action5 = Actions.moveTo(150.0F, 300.0F, 8.0F);
            MoveToAction action6 = Actions.moveTo(1050.0F, 300.0F, 8.0F);
            RepeatAction rAction3 = Actions.repeat(-1, new SequenceAction(action5, action6));
            this.game.shapeImages1.get(this.wrongIndexB).a(rAction3);
        } else if (this.resultPosition == 1) {
            this.game.prize3Sprite.setFlag(true);
            this.game.shapeImages1.get(this.correctIndex).f(0.5F);
            this.game.shapeImages1.get(this.correctIndex).b(1050.0F);
            this.game.shapeImages1.get(this.correctIndex).c(200.0F);
            MoveToAction action7 = Actions.moveTo(150.0F, 200.0F, 7.0F);
            MoveToAction action8 = Actions.moveTo(1050.0F, 200.0F, 7.0F);
            RepeatAction rAction4 = Actions.repeat(-1, new SequenceAction(action7, action8));
            this.game.shapeImages1.get(this.correctIndex).a(rAction4);
            this.game.shapeImages1.get(this.wrongIndexA).f(0.5F);
            this.game.shapeImages1.get(this.wrongIndexA).b(1050.0F);
            this.game.shapeImages1.get(this.wrongIndexA).c(100.0F);
            MoveToAction action9 = Actions.moveTo(150.0F, 100.0F, 6.0F);
            MoveToAction action10 = Actions.moveTo(1050.0F, 100.0F, 6.0F);
            RepeatAction rAction5 = Actions.repeat(-1, new SequenceAction(action9, action10));
            this.game.shapeImages1.get(this.wrongIndexA).a(rAction5);
            this.game.shapeImages1.get(this.wrongIndexB).f(0.5F);
            this.game.shapeImages1.get(this.wrongIndexB).b(1050.0F);
            this.game.shapeImages1.get(this.wrongIndexB).c(300.0F);
            MoveToAction action11 = Actions.moveTo(150.0F, 300.0F, 8.0F);
            MoveToAction action12 = Actions.moveTo(1050.0F, 300.0F, 8.0F);
            RepeatAction rAction6 = Actions.repeat(-1, new SequenceAction(action11, action12));
            this.game.shapeImages1.get(this.wrongIndexB).a(rAction6);
        } else if (this.resultPosition == 2) {
            this.game.prize5Sprite.setFlag(true);
            this.game.shapeImages1.get(this.correctIndex).f(0.5F);
            this.game.shapeImages1.get(this.correctIndex).b(1050.0F);
            this.game.shapeImages1.get(this.correctIndex).c(300.0F);
            MoveToAction action13 = Actions.moveTo(150.0F, 300.0F, 8.0F);
            MoveToAction action14 = Actions.moveTo(1050.0F, 300.0F, 8.0F);
            RepeatAction rAction7 = Actions.repeat(-1, new SequenceAction(action13, action14));
            this.game.shapeImages1.get(this.correctIndex).a(rAction7);
            this.game.shapeImages1.get(this.wrongIndexA).f(0.5F);
            this.game.shapeImages1.get(this.wrongIndexA).b(1050.0F);
            this.game.shapeImages1.get(this.wrongIndexA).c(100.0F);
            MoveToAction action15 = Actions.moveTo(150.0F, 100.0F, 6.0F);
            MoveToAction action16 = Actions.moveTo(1050.0F, 100.0F, 6.0F);
            RepeatAction rAction8 = Actions.repeat(-1, new SequenceAction(action15, action16));
            this.game.shapeImages1.get(this.wrongIndexA).a(rAction8);
            this.game.shapeImages1.get(this.wrongIndexB).f(0.5F);
            this.game.shapeImages1.get(this.wrongIndexB).b(1050.0F);
            this.game.shapeImages1.get(this.wrongIndexB).c(200.0F);
            MoveToAction action17 = Actions.moveTo(150.0F, 200.0F, 7.0F);
            MoveToAction action18 = Actions.moveTo(1050.0F, 200.0F, 7.0F);
            RepeatAction rAction9 = Actions.repeat(-1, new SequenceAction(action17, action18));
            this.game.shapeImages1.get(this.wrongIndexB).a(rAction9);
        }
        // Each track listener tests its own sprite's flag, so only the sprite flagged above starts
        // a new round; the others play effectSounds entry 1.
        this.game.prize15Sprite.a(new TrackOneClickListener(this));
        this.game.prize3Sprite.a(new TrackTwoClickListener(this));
        this.game.prize5Sprite.a(new TrackThreeClickListener(this));
        // The matching shape restarts the round like the flagged track; the two wrong shapes only
        // play the wrong sound.
        this.game.shapeImages1.get(this.correctIndex).a(new CorrectCardListener2(this));
        this.game.shapeImages1.get(this.wrongIndexA).a(new WrongCardAListener(this));
        this.game.shapeImages1.get(this.wrongIndexB).a(new WrongCardBListener(this));
        this.game.soundIcon.g();
        this.game.soundIcon.e();
        // Added after the shapes and prize sprites, so it draws above them; it then gets a
        // ScaleClickListener bound to this screen.
        this.game.stage.a(this.game.soundIcon);
        this.game.soundIcon.b(400.0F);
        this.game.soundIcon.c(450.0F);
        this.game.soundIcon.f(0.4F);
        this.game.soundIcon.a(new ScaleClickListener(this));
    }

    @Override
    public void hide() {
        // Frees what show() made; show() makes them again when this screen is shown next.
        this.batch.dispose();
        this.game.stage.dispose();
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
     * Adds the eight navigation images after the round's actors so they draw on top, then gives
     * each one a listener bound to this screen.
     */
    public void setupButtons() {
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
        // kkImage3 to kkImage6 and kkImage0 switch the game to another screen, and kkImage7
        // toggles bgMusic between playing and paused when it is not null.
        this.game.kkImage1.a(new SlideBarAt470Listener(this));
        this.game.kkImage2.a(new SlideBarAt376Listener(this));
        this.game.kkImage3.a(new GameTopItemListener(this));
        this.game.kkImage4.a(new GameMiddleItemListener(this));
        this.game.kkImage5.a(new GameBottomItemListener(this));
        this.game.kkImage6.a(new GameLowerItemListener(this));
        this.game.kkImage0.a(new GameLeftItemListener(this));
        this.game.kkImage7.a(new GameSoundToggleListener(this));
    }
}
