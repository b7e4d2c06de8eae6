/*
 * A matching round built in setupShuffle from shapeImages1, shapeImages2 and three drag listeners,
 * with the round's state held in the offset and snap count here. show makes a new batch and a new
 * stage, then deals the first round. setupShuffle can be called again to deal the next round,
 * because it resets step and clears the stage before anything else. render acts and draws
 * game.stage on every frame.
 */
package cn.brironor.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Three shapes of shapeImages1 wait in a row at the top, in shuffled order. Each has its slot at
 * the bottom, at the snap point (50, 100), (350, 100) or (600, 100) of its drag listener, marked
 * by the same shape of shapeImages2. A shape dropped on its slot snaps in, and the third snap
 * starts a new round.
 */
public class ShellGameScreen implements Screen {
    public SpriteBatch batch;
    MainGame game;
    /** Where the dragged shape was pressed, from its corner; the drag listeners set them. */
    float offsetX;
    float offsetY;
    /** The snaps of this round; the move callbacks count them. */
    int step;

    public ShellGameScreen(MainGame game) {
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
        // Each visit gets a new stage in game.stage; setupShuffle then clears it and builds the
        // round on it.
        this.game.stage = new Stage(1024.0F, 576.0F, false);
        setupShuffle();
    }

    /**
     * Starts a round: three shapes that differ, their slots left to right, and the shapes above
     * in shuffled order. The kk column goes on top.
     */
    public void setupShuffle() {
        // Reset first, so snaps from a previous round never count toward this one.
        this.step = 0;
        // Clearing drops everything from the previous round, the kk column included, so setupMenu
        // has to run again at the end of every round.
        this.game.stage.clear();
        this.game.stage.a(this.game.backgroundImage);
        this.game.stage.a(this.game.wordStrip.get(3));
        this.game.wordStrip.get(3).a(200.0F, 400.0F);
        ArrayList<Integer> shapes = new ArrayList<Integer>();
        // All 14 indices are shuffled and only the first three are used, so the three shapes
        // always differ; a shuffle that begins 9, 2, 13 gives slot shapes 9, 2 and 13 at x 50, 350
        // and 600. Both image lists must hold at least 14 entries for any draw to be safe.
        for (int i = 0; i < 14; i++) {
            shapes.add(i);
        }
        Collections.shuffle(shapes);
        ArrayList<Float> starts = new ArrayList<Float>();
        starts.add(50.0F);
        starts.add(350.0F);
        starts.add(600.0F);
        // Only the start positions are shuffled, not the slots, so pieces[k] waits at
        // starts.get(k) while its slot stays at slots[k]; starts of 600, 50, 350 put the left
        // slot's shape on the far right.
        Collections.shuffle(starts);
        float[] slots = {50.0F, 350.0F, 600.0F};
        Image[] pieces = new Image[3];
        for (int k = 0; k < 3; k++) {
            // shapeImages2 and shapeImages1 are indexed by the same number, so the slot image and
            // the piece at k always share a shape.
            Image slot = this.game.shapeImages2.get(shapes.get(k));
            this.game.stage.a(slot);
            slot.a(slots[k], 100.0F);
            slot.f(0.5F);
            pieces[k] = this.game.shapeImages1.get(shapes.get(k));
        }
        for (int k = 0; k < 3; k++) {
            pieces[k].g();
            pieces[k].e();
            this.game.stage.a(pieces[k]);
            pieces[k].a(starts.get(k), 280.0F);
            pieces[k].f(0.5F);
        }
        // Listener k must match slots[k]: pieces[0] gets the left snap at x 50, pieces[1] the
        // centre at 350 and pieces[2] the right at 600, so reordering slots means reordering these
        // listeners too.
        pieces[0].a(new LeftSlotDragListener(this));
        pieces[1].a(new CenterSlotDragListener(this));
        pieces[2].a(new RightSlotDragListener(this));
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
     * Adds the eight kk images over the round and gives each its own click handler.
     */
    public void setupMenu() {
        // addColumn comes first; the listeners here take this screen, whereas RaceScreen's Column
        // listeners take game.
        this.game.addColumn();

        this.game.kkImage1.a(new PanelRow1Listener(this));
        this.game.kkImage2.a(new PanelRow2Listener(this));
        this.game.kkImage3.a(new PanelRow3Listener(this));
        this.game.kkImage4.a(new PanelRow4Listener(this));
        this.game.kkImage5.a(new PanelRow5Listener(this));
        this.game.kkImage6.a(new PanelRow6Listener(this));
        this.game.kkImage0.a(new PanelSlideListener(this));
        this.game.kkImage7.a(new MusicToggleListener2(this));
    }
}
