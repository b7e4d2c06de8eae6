/*
 * Listener for the column item kkImage3, which leads to raceScreen, the RaceScreen built in
 * create.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnRow282Listener extends ClickListener {
    final MainGame game;

    ColumnRow282Listener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 282: dispose, switch to raceScreen, then nudge kkImage3 to 900 and back to 930.
        this.game.dispose();
        this.game.setScreen(this.game.raceScreen);
        // Both steps keep y at 282. The final (930, 282) matches the values that buildScene gives
        // kkImage3 through b and c, so the two must change together.
        MoveToAction slideOut = Actions.a(900, 282, .2f);
        MoveToAction slideBack = Actions.a(930, 282, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage3.a(sequence);
    }
}
