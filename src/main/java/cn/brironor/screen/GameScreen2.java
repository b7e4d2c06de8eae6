/*
 * A libGDX Screen for a matching round on the game's shared stage. show() makes a new SpriteBatch
 * and a 1024x576 Stage, fills the answerValues table, then runs setupLevel and setupMenu.
 * setupLevel clears the stage, resets the three prize sprites and the first 14 shape images in
 * both lists, gives each prize sprite its own repeating move, and calls randomizeRound.
 * randomizeRound draws a target index, its paired index from answerValues and two decoys, sets up
 * those images, flags the prize sprite matching the target's values, and attaches click listeners
 * built with this screen. render steps and draws the stage each frame.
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

/**
 * Round state sits in fields, so the listeners built with this instance in randomizeRound and
 * setupMenu are handed a screen that already holds the current indices.
 */
public class GameScreen2 implements Screen {
    public SpriteBatch batch;
    MainGame game;
    /**
     * Index 0..13 of the target shape; answerValues at this index gives the paired shapeImages1
     * entry.
     */
    int selectedIndex;
    /**
     * Decoy indices, each 0..13, redrawn by randomizeRound until they differ from selectedIndex,
     * its paired index and each other.
     */
    int secondIndex;
    int thirdIndex;
    int level = 1;
    int counter = 0;
    ArrayList<Integer> answerValues = new ArrayList<Integer>();
    int tries = 0;
    /**
     * Gets the three prize sprites appended on every setupLevel call.
     */
    ArrayList<SwitchingImage> cards = new ArrayList<SwitchingImage>();
    /**
     * Set to 0, 1 or 2 by randomizeRound: 0 flags prize15Sprite and gives the target the 100 and
     * 6f values, 1 flags prize3Sprite with 200 and 7f, 2 flags prize5Sprite with 300 and 8f, the
     * same values each sprite got in setupLevel.
     */
    int variant = 0;

    public GameScreen2(MainGame mainGame) {
        this.game = mainGame;
    }

    @Override
    public void render(float delta) {
        // Set on every frame, so input goes to whichever Stage instance game.stage currently
        // holds, including the new one each show() makes.
        Gdx.input.setInputProcessor(this.game.stage);
        // clear the color and depth buffers
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        batch.begin();
        // Actions such as the repeating moves advance by the frame time before draw renders the
        // result.
        this.game.stage.act(Gdx.graphics.getDeltaTime());
        this.game.stage.draw();
        batch.end();
        // The new projection takes effect from the next begin() onward.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());
        batch.begin();
        batch.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        System.out.println("show");
        this.batch = new SpriteBatch();
        // A new Stage replaces the shared one on each show, so render and every stage call in this
        // class work on this instance.
        this.game.stage = new Stage(1024, 576, false);
        // Fourteen entries, one per index 0..13. They are appended on every show() call, but only
        // indices below 14 are ever read. No entry equals its own index: for example, index 0
        // holds 13.
        answerValues.add(13);
        answerValues.add(6);
        answerValues.add(12);
        answerValues.add(11);
        answerValues.add(0);
        answerValues.add(11);
        answerValues.add(0);
        answerValues.add(10);
        answerValues.add(12);
        answerValues.add(7);
        answerValues.add(13);
        answerValues.add(12);
        answerValues.add(3);
        answerValues.add(4);
        // setupLevel starts with stage.clear(), so running it after setupMenu would clear the
        // stage after setupMenu's calls; this order keeps both.
        setupLevel();
        setupMenu();
    }

    /**
     * Rebuilds the round from an empty stage and ends by calling randomizeRound, so each call also
     * draws fresh indices and attaches new listeners.
     */
    public void setupLevel() {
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
        // All three flags go false here, so after randomizeRound exactly one prize sprite, the one
        // picked by variant, has its flag true.
        this.game.prize15Sprite.setFlag(false);
        this.game.prize3Sprite.setFlag(false);
        this.game.prize5Sprite.setFlag(false);

        // Only indices 0..13 are read, so both shape image lists need at least 14 entries;
        // shapeImages1 entries also get b(1050).
        for (int i = 0; i < 14; i++) {
            this.game.shapeImages1.get(i).g();
            this.game.shapeImages1.get(i).e();
            this.game.shapeImages1.get(i).b(1050);

            this.game.shapeImages4.get(i).g();
            this.game.shapeImages4.get(i).e();
        }


        this.cards.add(this.game.prize15Sprite);
        this.cards.add(this.game.prize3Sprite);
        this.cards.add(this.game.prize5Sprite);
        this.game.stage.a(this.game.wordStrip.get(5));
        this.game.wordStrip.get(5).a(200, 400);

        // The three prize sprites share one pattern and differ only in 100, 200, 300 and 6f, 7f,
        // 8f; randomizeRound reuses the same pairs for the shape images, with 150 and 1050 where
        // these use 0 and 900.
        this.game.stage.a(this.game.prize15Sprite);
        this.game.prize15Sprite.b(900);
        this.game.prize15Sprite.c(100);
        MoveToAction action1 = Actions.a(0, 100, 6f);
        MoveToAction action11 = Actions.a(900, 100, 6f);
        // -1 matches libGDX RepeatAction.FOREVER.
        RepeatAction repeatAction1 = Actions.a(-1, new SequenceAction(action1, action11));
        this.game.prize15Sprite.a(repeatAction1);

        this.game.stage.a(this.game.prize3Sprite);
        this.game.prize3Sprite.b(900);
        this.game.prize3Sprite.c(200);
        MoveToAction action2 = Actions.a(0, 200, 7f);
        MoveToAction action21 = Actions.a(900, 200, 7f);
        RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(action2, action21));
        this.game.prize3Sprite.a(repeatAction2);

        this.game.stage.a(this.game.prize5Sprite);
        this.game.prize5Sprite.b(900);
        this.game.prize5Sprite.c(300);
        MoveToAction action3 = Actions.a(0, 300, 8f);
        MoveToAction action31 = Actions.a(900, 300, 8f);
        RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(action3, action31));
        this.game.prize5Sprite.a(repeatAction3);

        // Runs last, after every reset above, so the flag and images it sets are not undone.
        this.randomizeRound();
    }

    /**
     * Picks selectedIndex, its pairedIndex, and two decoys that differ from both and from
     * each other.
     */
    private void randomizeRound() {
        // An unseeded Random made per call, so rounds differ from one run to the next.
        Random rnd = new Random();
        // nextInt(14) yields 0..13, the range of indices answerValues and both image lists are
        // read with.
        selectedIndex = rnd.nextInt(14);
        secondIndex = rnd.nextInt(14);
        int pairedIndex = answerValues.get(selectedIndex);
        // At most three indices are excluded, so at least 11 of the 14 stay valid. Example:
        // selectedIndex 0 gives pairedIndex 13, so secondIndex can be neither 0 nor 13.
        while (secondIndex == selectedIndex || secondIndex == pairedIndex) {
            secondIndex = rnd.nextInt(14);
        }
        // Example: selectedIndex 1 gives pairedIndex 6; with secondIndex 9, thirdIndex is redrawn
        // while it is 1, 9 or 6, which still leaves 11 choices.
        thirdIndex = rnd.nextInt(14);
        while (thirdIndex == selectedIndex || thirdIndex == secondIndex || thirdIndex == pairedIndex) {
            thirdIndex = rnd.nextInt(14);
        }
        // Drawn independently of the indices; it picks only which values the target gets and which
        // prize sprite is flagged.
        variant = rnd.nextInt(3);

        // The target comes from shapeImages4, while its pair and the three choices come from
        // shapeImages1, so the same index can be in use in both lists at once.
        this.game.stage.a(this.game.shapeImages4.get(selectedIndex));
        this.game.shapeImages4.get(selectedIndex).b(300);
        this.game.shapeImages4.get(selectedIndex).c(480);
        this.game.shapeImages4.get(selectedIndex).f(0.5f);

        this.game.stage.a(this.game.minusButton);
        this.game.minusButton.b(420);
        this.game.minusButton.c(480);
        this.game.minusButton.f(0.5f);

        // Debug output to standard out; the second line also prints whether the paired entry is
        // null.
        System.out.println("result=>" + selectedIndex + " ext=>" + pairedIndex);
        System.out.println("game.imageList.get(ext)=>" + this.game.shapeImages1.get(pairedIndex) + " " + (this.game.shapeImages1.get(pairedIndex) == null));
        // No answerValues entry equals its own index, and both decoys skip pairedIndex, so the
        // paired image and the three choices are four different shapeImages1 entries.
        this.game.stage.a(this.game.shapeImages1.get(pairedIndex));
        this.game.shapeImages1.get(pairedIndex).b(500);
        this.game.shapeImages1.get(pairedIndex).c(480);
        this.game.shapeImages1.get(pairedIndex).f(0.5f);


        //answer
        this.game.stage.a(this.game.shapeImages1.get(selectedIndex));
        this.game.stage.a(this.game.shapeImages1.get(secondIndex));
        this.game.stage.a(this.game.shapeImages1.get(thirdIndex));

        // Each variant spreads the three choices over the 100, 200 and 300 values: the target
        // takes those of the flagged prize sprite, and the decoys fill the other two in index
        // order. Example with variant 1: target 200 with 7f, secondIndex 100 with 6f, thirdIndex
        // 300 with 8f, and prize3Sprite is flagged.
        if (variant == 0) {
            this.game.prize15Sprite.setFlag(true);
            this.game.shapeImages1.get(selectedIndex).f(0.5f);
            this.game.shapeImages1.get(selectedIndex).b(1050);
            this.game.shapeImages1.get(selectedIndex).c(100);
            MoveToAction action1 = Actions.a(150, 100, 6f);
            MoveToAction action11 = Actions.a(1050, 100, 6f);
            RepeatAction repeatAction1 = Actions.a(-1, new SequenceAction(action1, action11));
            this.game.shapeImages1.get(selectedIndex).a(repeatAction1);


            this.game.shapeImages1.get(secondIndex).f(0.5f);
            this.game.shapeImages1.get(secondIndex).b(1050);
            this.game.shapeImages1.get(secondIndex).c(200);
            MoveToAction action2 = Actions.a(150, 200, 7f);
            MoveToAction action21 = Actions.a(1050, 200, 7f);
            RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(action2, action21));
            this.game.shapeImages1.get(secondIndex).a(repeatAction2);

            this.game.shapeImages1.get(thirdIndex).f(0.5f);
            this.game.shapeImages1.get(thirdIndex).b(1050);
            this.game.shapeImages1.get(thirdIndex).c(300);
            MoveToAction action3 = Actions.a(150, 300, 8f);
            MoveToAction action31 = Actions.a(1050, 300, 8f);
            RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(action3, action31));
            this.game.shapeImages1.get(thirdIndex).a(repeatAction3);
        } else if (variant == 1) {
            this.game.prize3Sprite.setFlag(true);

            this.game.shapeImages1.get(selectedIndex).f(0.5f);
            this.game.shapeImages1.get(selectedIndex).b(1050);
            this.game.shapeImages1.get(selectedIndex).c(200);
            MoveToAction action2 = Actions.a(150, 200, 7f);
            MoveToAction action21 = Actions.a(1050, 200, 7f);
            RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(action2, action21));
            this.game.shapeImages1.get(selectedIndex).a(repeatAction2);

            this.game.shapeImages1.get(secondIndex).f(0.5f);
            this.game.shapeImages1.get(secondIndex).b(1050);
            this.game.shapeImages1.get(secondIndex).c(100);
            MoveToAction action1 = Actions.a(150, 100, 6f);
            MoveToAction action11 = Actions.a(1050, 100, 6f);
            RepeatAction repeatAction1 = Actions.a(-1, new SequenceAction(action1, action11));
            this.game.shapeImages1.get(secondIndex).a(repeatAction1);

            this.game.shapeImages1.get(thirdIndex).f(0.5f);
            this.game.shapeImages1.get(thirdIndex).b(1050);
            this.game.shapeImages1.get(thirdIndex).c(300);
            MoveToAction action3 = Actions.a(150, 300, 8f);
            MoveToAction action31 = Actions.a(1050, 300, 8f);
            RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(action3, action31));
            this.game.shapeImages1.get(thirdIndex).a(repeatAction3);

        } else if (variant == 2) {
            this.game.prize5Sprite.setFlag(true);
            this.game.shapeImages1.get(selectedIndex).f(0.5f);
            this.game.shapeImages1.get(selectedIndex).b(1050);
            this.game.shapeImages1.get(selectedIndex).c(300);
            MoveToAction action3 = Actions.a(150, 300, 8f);
            MoveToAction action31 = Actions.a(1050, 300, 8f);
            RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(action3, action31));
            this.game.shapeImages1.get(selectedIndex).a(repeatAction3);

            this.game.shapeImages1.get(secondIndex).f(0.5f);
            this.game.shapeImages1.get(secondIndex).b(1050);
            this.game.shapeImages1.get(secondIndex).c(100);
            MoveToAction action1 = Actions.a(150, 100, 6f);
            MoveToAction action11 = Actions.a(1050, 100, 6f);
            RepeatAction repeatAction1 = Actions.a(-1, new SequenceAction(action1, action11));
            this.game.shapeImages1.get(secondIndex).a(repeatAction1);

            this.game.shapeImages1.get(thirdIndex).f(0.5f);
            this.game.shapeImages1.get(thirdIndex).b(1050);
            this.game.shapeImages1.get(thirdIndex).c(200);
            MoveToAction action2 = Actions.a(150, 200, 7f);
            MoveToAction action21 = Actions.a(1050, 200, 7f);
            RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(action2, action21));
            this.game.shapeImages1.get(thirdIndex).a(repeatAction2);

        }

        // Each of the six listeners is built with this screen; on the shape images,
        // StartLevelListener goes to the target, SelectFirstListener to secondIndex and
        // SelectSecondListener to thirdIndex.
        this.game.prize15Sprite.a(new Prize15SpriteListener2(this));

        this.game.prize3Sprite.a(new Prize3SpriteListener2(this));

        this.game.prize5Sprite.a(new Prize5SpriteListener2(this));
        this.game.shapeImages1.get(selectedIndex).a(new StartLevelListener(this));
        this.game.shapeImages1.get(secondIndex).a(new SelectFirstListener(this));
        this.game.shapeImages1.get(thirdIndex).a(new SelectSecondListener(this));
    }

    @Override
    public void hide() {
        // hide: frees what show() made; show() makes them again when this screen is shown next.
        this.batch.dispose();
        this.game.stage.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Runs stage.a, g and e on each of the eight kk images and attaches one listener per image,
     * all built with this screen; it never clears the stage, so it relies on running after
     * setupLevel.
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

        // kkImage1 to kkImage6 get SlideRow listeners whose numbers step down by 94, from 470 to
        // 0.
        this.game.kkImage1.a(new SlideRow470Listener(this));
        this.game.kkImage2.a(new SlideRow376Listener(this));
        this.game.kkImage3.a(new SlideRow282Listener(this));
        // kkImage4 gets SlideRow188Listener, which disposes game and switches to slotScreen.
        this.game.kkImage4.a(new SlideRow188Listener(this));
        this.game.kkImage5.a(new SlideRow94Listener(this));
        this.game.kkImage6.a(new SlideRow0Listener(this));
        this.game.kkImage0.a(new ShiftLeftListener(this));
        this.game.kkImage7.a(new ToggleSoundListener(this));
    }
}
