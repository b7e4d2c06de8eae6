/*
 * Runs the puzzle: show sizes a 1280 by 720 stage and calls layoutBoard, which stacks the round's
 * disks in leftStack with a LeftStackListener each. The stack listeners move Disk objects between
 * the three lists through the drag fields here and set a pending flag. render then reattaches the
 * matching listener and checks for a win. A win starts a pooled effect, plays the sound and shows
 * the dialog, whose click calls layoutBoard again.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

public class TowerScreen implements Screen {
    public SpriteBatch batch;
    ArrayList<Disk> leftStack;
    ArrayList<Disk> middleStack;
    ArrayList<Disk> rightStack;
    HanoiGame game;

    float scaleX;
    float scaleY;

    float originX;
    float originY;

    boolean leftPending = false;
    boolean middlePending = false;
    boolean rightPending = false;

    float dragOffsetX = 0;
    float dragOffsetY = 0;
    boolean dragging = false;

    /**
     * Size of the dragged disk, compared on drop with the target's top size.
     */
    int dragSize = -1;

    int round = 0;

    public TowerScreen(HanoiGame g) {
        game = g;

    }

    @Override
    public void render(float deltaTime) {
        Gdx.input.setInputProcessor(game.stage);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        batch.begin();
        game.stage.act(Gdx.graphics.getDeltaTime());
        game.stage.draw();


        // The else-if chain handles one flag per frame; any other flag set stays true for a later
        // frame.
        if (leftPending) {
            leftPending = false;
            enableLeftStack();
        } else if (middlePending) {
            middlePending = false;
            enableMiddleStack();
        } else if (rightPending) {
            rightPending = false;
            enableRightStack();
        }

        checkCompletion();

        batch.end();
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.begin();
        batch.end();

    }

    // All disks on the right pillar: play the effect and sound, show the dialog
    private void checkCompletion() {
        if (rightStack != null) {
            // round + 2 is this round's disk count, so this holds once every disk is on the
            // right pillar.
            if (rightStack.size() == round + 2) {
                // Nulling rightStack stops this firing again on later frames until layoutBoard
                // builds new lists.
                rightStack = null;

                game.activeEffects.add(game.effectPool.c());
                // On a 1920 by 1080 window scaleX and scaleY are 1.5, so the effect gets 900 and
                // 675.
                game.activeEffects.get(0).a(600 * scaleX, 450 * scaleY);
                game.effectsEnabled = true;
                game.winSound.play();

                game.stage.a(game.dialog);
                game.dialog.a(300, 300);
                game.dialog.g();
                game.dialog.a(new DialogClickListener(this));

            }
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        game.stage = new Stage(1280, 720, false);

        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        // Window size over stage size, e.g. 1920 / 1280 = 1.5; read only when placing the win
        // effect.
        scaleX = width / 1280;
        scaleY = height / 720;

        layoutBoard();

    }

    /**
     * Sets up a new round. It runs when the screen is shown and again from the win dialog. Each
     * call advances round through 1..5, so rounds use 3, 4, 5, 6 and 7 disks, then go back to
     * 3.
     */
    final void layoutBoard() {

        // Clearing drops last round's actors, so background, pillars and logo are added again
        // before the disks, which the stage draws above them.
        game.stage.clear();

        game.stage.a(game.background);

        game.pillars.get(0).a(0, 0);

        game.pillars.get(1).a(440, 0);

        game.pillars.get(2).a(880, 0);
        game.stage.a(game.pillars.get(0));
        game.stage.a(game.pillars.get(1));
        game.stage.a(game.pillars.get(2));

        game.titleLogo.a(0, 450);
        game.stage.a(game.titleLogo);

        round++;
        if (round >= 6)
            round = 1;

        int diskAmount = round + 2;

        // New lists also make rightStack non-null again, so checkCompletion resumes.
        leftStack = new ArrayList<Disk>();
        middleStack = new ArrayList<Disk>();
        rightStack = new ArrayList<Disk>();

        // i = 0 is the bottom, largest disk; round 1 gives sizes 3, 2, 1, image indexes 2, 1, 0
        // and y 35, 85, 135.
        for (int i = 0; i < diskAmount; i++) {
            Disk newDisk = new Disk();
            newDisk.setImage(game.discImages.get(diskAmount - i - 1));
            newDisk.setSize(diskAmount - i);
            leftStack.add(newDisk);
            leftStack.get(i).getImage().a(39, (i * 50) + 35);
            game.stage.a(leftStack.get(i).getImage());
        }

        // Every left disk gets a listener, but touchDown starts a drag only for the top one.
        enableLeftStack();
    }

    /**
     * Called after a disk lands on this stack so the moved image gets this stack's listener; g()
     * is called on each image before a new listener is added.
     */
    private void enableLeftStack() {
        for (int i = 0; i < leftStack.size(); i++) {
            leftStack.get(i).getImage().g();
            leftStack.get(i).getImage()
                    .a(new LeftStackListener(this));
        }
    }

    private void enableMiddleStack() {
        for (int i = 0; i < middleStack.size(); i++) {
            middleStack.get(i).getImage().g();
            middleStack.get(i).getImage()
                    .a(new MiddleStackListener(this));
        }
    }

    private void enableRightStack() {
        for (int i = 0; i < rightStack.size(); i++) {
            rightStack.get(i).getImage().g();
            rightStack.get(i).getImage()
                    .a(new RightStackListener(this));
        }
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

}
