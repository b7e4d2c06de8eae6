/*
 * Runs a pick-the-pair round on the game's shared stage. show() makes a new batch and a 1024 by
 * 576 stage, fills the 14-entry sequence table, and then calls setupMovers and setupMenu in that
 * order. setupMovers clears the stage, resets the three prizes, gives each an endless two-step
 * loop on its own row, and ends with randomizeTargets. randomizeTargets draws three distinct shape
 * indices, places the target beside its sequence pair, puts the three shapes on the rows and
 * attaches click handlers. render only acts and draws the stage each frame.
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

public class GameScreen implements Screen {
    public SpriteBatch batch;
    /**
     * Answer shape for the round, 0..13. It is the index into both shapeImages1 and shapeImages4
     * and the key into sequence, and only randomizeTargets sets it.
     */
    int targetIndex;
    /**
     * The two decoy indices. randomizeTargets redraws secondIndex until it differs from
     * targetIndex, and thirdIndex until it differs from both, so the three are always distinct.
     */
    int secondIndex;
    int thirdIndex;
    int level = 1;
    int round = 0;

    /**
     * Pair table filled in show(): sequence.get(i) is the shapeImages1 index placed beside target
     * i. Values repeat (12 three times; 0, 11 and 13 twice) and 1, 2, 5, 8 and 9 never occur, so
     * several targets share one pair. No entry maps an index to itself.
     */
    ArrayList<Integer> sequence = new ArrayList<Integer>();
    int index = 0;
    /**
     * Each setupMovers call appends the three prizes and nothing here clears the list, so it grows
     * by three per round.
     */
    ArrayList<SwitchingImage> movingImages = new ArrayList<SwitchingImage>();
    /**
     * 0, 1 or 2 puts the target on the row of prize15Sprite (100), prize3Sprite (200) or
     * prize5Sprite (300), and flags that prize.
     */
    int layout = 0;

    MainGame game;

    public GameScreen(MainGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // This is set every frame rather than once, so input follows game.stage even after show()
        // has swapped in a new Stage.
        Gdx.input.setInputProcessor(game.stage);
        // clear color and depth buffers
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        batch.begin();
        // act runs before draw, so each frame shows the result of this frame's actions; the time
        // step comes from Gdx.graphics, not from the delta argument.
        game.stage.act(Gdx.graphics.getDeltaTime());

        game.stage.draw();
        batch.end();
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.begin();
        batch.end();

    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        System.out.println("show");

        batch = new SpriteBatch();
        // Each show() gets a new Stage and hide() disposes it, so nothing from an earlier visit
        // carries over and the calls below must set everything up again.
        game.stage = new Stage(1024f, 576f, false);
        // add appends, so a later show() appends 14 more values. Lookups only use indices 0..13
        // and keep reading this first block; for example, targetIndex 2 reads 12.
        sequence.add(13);
        sequence.add(6);
        sequence.add(12);
        sequence.add(11);
        sequence.add(0);
        sequence.add(11);
        sequence.add(0);
        sequence.add(10);
        sequence.add(12);
        sequence.add(7);
        sequence.add(13);
        sequence.add(12);
        sequence.add(3);
        sequence.add(4);
        // Order matters: setupMovers begins with stage.clear(), so calling setupMenu first would
        // lose what it passed to the stage.
        setupMovers();

        setupMenu();
    }

    /**
     * Starts a round. It resets the three prizes to the drawable for their x = 900 start, clears
     * their flags, parks all 14 shapes, starts the sweeps and picks new targets.
     * Prize15SpriteListener calls it again after a correct click.
     */
    public void setupMovers() {
        // clear() drops every actor. On later rounds this includes what setupMenu passed in,
        // because setupMovers never calls setupMenu.
        game.stage.clear();
        game.stage.a(game.backgroundImage);

        game.prize15Sprite.showEnd();
        game.prize3Sprite.showEnd();
        game.prize5Sprite.showEnd();
        game.prize15Sprite.g();
        game.prize3Sprite.g();
        game.prize5Sprite.g();
        game.prize15Sprite.e();
        game.prize3Sprite.e();
        game.prize5Sprite.e();
        // All three flags are cleared first, so after randomizeTargets flags one of them, exactly
        // one prize is flagged per round.
        game.prize15Sprite.setFlag(false);
        game.prize3Sprite.setFlag(false);
        game.prize5Sprite.setFlag(false);
        // Both shape lists need at least 14 entries, the same bound randomizeTargets draws from
        // with nextInt(14).
        for (int i = 0; i < 14; i++) {
            game.shapeImages4.get(i).g();
            game.shapeImages4.get(i).e();

            // 1050 is the same value randomizeTargets passes to b() and as the first value of each
            // shape's second MoveToAction.
            game.shapeImages4.get(i).b(1050);
            game.shapeImages1.get(i).g();
            game.shapeImages1.get(i).e();
        }
        movingImages.add(game.prize15Sprite);
        movingImages.add(game.prize3Sprite);
        movingImages.add(game.prize5Sprite);


        game.stage.a(game.wordStrip.get(4));
        game.wordStrip.get(4).a(200, 400);

        game.stage.a(game.prize15Sprite);
        game.prize15Sprite.b(900);
        game.prize15Sprite.c(100);
        // -1 is RepeatAction.FOREVER, so the two moves loop until the stage is cleared. The rows
        // differ only in the second value (100, 200, 300) and the third (6, 7, 8), and
        // randomizeTargets reuses each row's pair for the shape it puts there.
        MoveToAction MoveToAction = Actions.a(0, 100, 6);
        MoveToAction MoveToAction2 = Actions.a(900, 100, 6);

        RepeatAction repeatAction = Actions.a(-1, new SequenceAction(
                        MoveToAction, MoveToAction2
                )
        );
        game.prize15Sprite.a(repeatAction);

        game.stage.a(game.prize3Sprite);
        game.prize3Sprite.b(900);
        game.prize3Sprite.c(200);
        MoveToAction MoveToAction3 = Actions.a(0, 200, 7);
        MoveToAction MoveToAction4 = Actions.a(900, 200, 7);
        RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(
                        MoveToAction3, MoveToAction4
                )
        );
        game.prize3Sprite.a(repeatAction2);

        game.stage.a(game.prize5Sprite);
        game.prize5Sprite.b(900);
        game.prize5Sprite.c(300);
        MoveToAction MoveToAction5 = Actions.a(0, 300, 8);
        MoveToAction MoveToAction6 = Actions.a(900, 300, 8);
        RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(
                        MoveToAction5, MoveToAction6
                )
        );
        game.prize5Sprite.a(repeatAction3);
        // This runs last, after the flags are cleared and the loops started, because it flags one
        // prize and attaches the round's listeners.
        randomizeTargets();
    }

    private void randomizeTargets() {
        // A fresh Random is made each round. The redraw loops give three distinct values in 0..13;
        // for example, a target of 5 keeps secondIndex being redrawn while it comes up 5.
        Random random = new Random();
        targetIndex = random.nextInt(14);
        secondIndex = random.nextInt(14);
        while (secondIndex == targetIndex) {
            secondIndex = random.nextInt(14);
        }
        thirdIndex = random.nextInt(14);
        while (thirdIndex == targetIndex || thirdIndex == secondIndex) {
            thirdIndex = random.nextInt(14);
        }
        // nextInt(3) yields 0, 1 or 2, so exactly one of the branches below runs.
        layout = random.nextInt(3);
        // On the top row, all at c(480) with f(0.5f), the target gets b(300), plusButton gets 420
        // and the paired image gets 500.
        game.stage.a(game.shapeImages1.get(targetIndex));
        game.shapeImages1.get(targetIndex).b(300);
        game.shapeImages1.get(targetIndex).c(480);
        game.shapeImages1.get(targetIndex).f(0.5f);

        game.stage.a(game.plusButton);
        game.plusButton.b(420);
        game.plusButton.c(480);
        game.plusButton.f(0.5f);

        // With targetIndex 0, sequence.get(0) is 13, so shapeImages1 entry 13 gets b(500).
        int pairedIndex = sequence.get(targetIndex);
        game.stage.a(game.shapeImages1.get(pairedIndex));
        game.shapeImages1.get(pairedIndex).b(500);
        game.shapeImages1.get(pairedIndex).c(480);
        game.shapeImages1.get(pairedIndex).f(0.5f);

        game.stage.a(game.shapeImages4.get(targetIndex));
        game.stage.a(game.shapeImages4.get(secondIndex));
        game.stage.a(game.shapeImages4.get(thirdIndex));

        // the target shape rides on the row whose prize is flagged
        if (layout == 0) {
            // Layout 0 puts the target on row 100, secondIndex on 200 and thirdIndex on 300. Each
            // shape repeats its row prize's values shifted by 150 (0 and 900 become 150 and 1050)
            // with the same 6, 7 or 8.
            game.prize15Sprite.setFlag(true);
            game.shapeImages4.get(targetIndex).f(0.5f);
            game.shapeImages4.get(targetIndex).b(1050);
            game.shapeImages4.get(targetIndex).c(100);
            MoveToAction MoveToAction = Actions.a(150, 100, 6);
            MoveToAction MoveToAction2 = Actions.a(1050, 100, 6);
            RepeatAction repeatAction = Actions.a(-1, new SequenceAction(
                            MoveToAction, MoveToAction2
                    )
            );
            game.shapeImages4.get(targetIndex).a(repeatAction);

            game.shapeImages4.get(secondIndex).f(0.5f);
            game.shapeImages4.get(secondIndex).b(1050);
            game.shapeImages4.get(secondIndex).c(200);
            MoveToAction MoveToAction3 = Actions.a(150, 200, 7);
            MoveToAction MoveToAction4 = Actions.a(1050, 200, 7);
            RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(
                            MoveToAction3, MoveToAction4
                    )
            );
            game.shapeImages4.get(secondIndex).a(repeatAction2);

            game.shapeImages4.get(thirdIndex).f(0.5f);
            game.shapeImages4.get(thirdIndex).b(1050);
            game.shapeImages4.get(thirdIndex).c(300);
            MoveToAction MoveToAction5 = Actions.a(150, 300, 8);
            MoveToAction MoveToAction6 = Actions.a(1050, 300, 8);
            RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(
                            MoveToAction5, MoveToAction6
                    )
            );
            game.shapeImages4.get(thirdIndex).a(repeatAction3);
        } else if (layout == 1) {
            // Layout 1 puts the target on row 200, and the decoys fill the other rows in ascending
            // order: secondIndex on 100, thirdIndex on 300.
            game.prize3Sprite.setFlag(true);

            game.shapeImages4.get(targetIndex).f(0.5f);
            game.shapeImages4.get(targetIndex).b(1050);
            game.shapeImages4.get(targetIndex).c(200);
            MoveToAction MoveToAction3 = Actions.a(150, 200, 7);
            MoveToAction MoveToAction4 = Actions.a(1050, 200, 7);
            RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(
                            MoveToAction3, MoveToAction4
                    )
            );
            game.shapeImages4.get(targetIndex).a(repeatAction2);


            game.shapeImages4.get(secondIndex).f(0.5f);
            game.shapeImages4.get(secondIndex).b(1050);
            game.shapeImages4.get(secondIndex).c(100);
            MoveToAction MoveToAction = Actions.a(150, 100, 6);
            MoveToAction MoveToAction2 = Actions.a(1050, 100, 6);
            RepeatAction repeatAction = Actions.a(-1, new SequenceAction(
                            MoveToAction, MoveToAction2
                    )
            );
            game.shapeImages4.get(secondIndex).a(repeatAction);

            game.shapeImages4.get(thirdIndex).f(0.5f);
            game.shapeImages4.get(thirdIndex).b(1050);
            game.shapeImages4.get(thirdIndex).c(300);
            MoveToAction MoveToAction5 = Actions.a(150, 300, 8);
            MoveToAction MoveToAction6 = Actions.a(1050, 300, 8);
            RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(
                            MoveToAction5, MoveToAction6
                    )
            );
            game.shapeImages4.get(thirdIndex).a(repeatAction3);
        } else if (layout == 2) {
            // Layout 2 puts the target on row 300, secondIndex on 100 and thirdIndex on 200.
            game.prize5Sprite.setFlag(true);

            game.shapeImages4.get(targetIndex).f(0.5f);
            game.shapeImages4.get(targetIndex).b(1050);
            game.shapeImages4.get(targetIndex).c(300);
            MoveToAction MoveToAction5 = Actions.a(150, 300, 8);
            MoveToAction MoveToAction6 = Actions.a(1050, 300, 8);
            RepeatAction repeatAction3 = Actions.a(-1, new SequenceAction(
                            MoveToAction5, MoveToAction6
                    )
            );
            game.shapeImages4.get(targetIndex).a(repeatAction3);

            game.shapeImages4.get(secondIndex).f(0.5f);
            game.shapeImages4.get(secondIndex).b(1050);
            game.shapeImages4.get(secondIndex).c(100);
            MoveToAction MoveToAction = Actions.a(150, 100, 6);
            MoveToAction MoveToAction2 = Actions.a(1050, 100, 6);
            RepeatAction repeatAction = Actions.a(-1, new SequenceAction(
                            MoveToAction, MoveToAction2
                    )
            );
            game.shapeImages4.get(secondIndex).a(repeatAction);

            game.shapeImages4.get(thirdIndex).f(0.5f);
            game.shapeImages4.get(thirdIndex).b(1050);
            game.shapeImages4.get(thirdIndex).c(200);
            MoveToAction MoveToAction3 = Actions.a(150, 200, 7);
            MoveToAction MoveToAction4 = Actions.a(1050, 200, 7);
            RepeatAction repeatAction2 = Actions.a(-1, new SequenceAction(
                            MoveToAction3, MoveToAction4
                    )
            );
            game.shapeImages4.get(thirdIndex).a(repeatAction2);
        }
        // Handlers are attached on every round. Prize15SpriteListener accepts only while
        // prize15Sprite is flagged.
        game.prize15Sprite.a(new Prize15SpriteListener(this));
        game.prize3Sprite.a(new Prize3SpriteListener(this));
        game.prize5Sprite.a(new Prize5SpriteListener(this));
        // ConfirmListener follows targetIndex whatever the layout; the layout only decides the row
        // and which prize is flagged.
        game.shapeImages4.get(targetIndex).a(new ConfirmListener(this));
        game.shapeImages4.get(secondIndex).a(new RejectListener(this));
        game.shapeImages4.get(thirdIndex).a(new RejectListener2(this));
    }

    @Override
    public void hide() {
        // hide: frees what show() made; show() makes them again when this screen is shown next.
        batch.dispose();
        game.stage.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Passes the eight menu images to the stage, calls g() and e() on each, and gives each its own
     * listener. In this class only show() calls it, so the menu lasts until the next setupMovers
     * clears the stage.
     */
    public void setupMenu() {
        game.stage.a(game.kkImage1);
        game.stage.a(game.kkImage2);
        game.stage.a(game.kkImage3);
        game.stage.a(game.kkImage4);
        game.stage.a(game.kkImage5);
        game.stage.a(game.kkImage6);
        game.stage.a(game.kkImage0);
        game.stage.a(game.kkImage7);
        game.kkImage1.g();
        game.kkImage2.g();
        game.kkImage3.g();
        game.kkImage4.g();
        game.kkImage5.g();
        game.kkImage6.g();
        game.kkImage0.g();
        game.kkImage7.g();
        game.kkImage1.e();
        game.kkImage2.e();
        game.kkImage3.e();
        game.kkImage4.e();
        game.kkImage5.e();
        game.kkImage6.e();
        game.kkImage0.e();
        game.kkImage7.e();
        game.kkImage1.a(new MenuPanelRow470Listener(this));
        game.kkImage2.a(new MenuPanelRow376Listener(this));
        game.kkImage3.a(new MenuPanelRow282Listener(this));
        game.kkImage4.a(new MenuPanelRow188Listener(this));
        game.kkImage5.a(new MenuPanelRow94Listener(this));
        game.kkImage6.a(new MenuPanelRow0Listener(this));
        game.kkImage0.a(new MenuPanelHomeListener(this));
        game.kkImage7.a(new ToggleOptionListener(this));
    }
}
