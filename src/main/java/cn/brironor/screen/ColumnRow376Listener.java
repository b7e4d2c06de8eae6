/*
 * Does the same as BoardSecondItemListener, the switch and both moves, but is built from MainGame
 * rather than from a GameScreen3.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnRow376Listener extends ClickListener {
    final MainGame game;

    ColumnRow376Listener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 376: dispose, switch to playScreen, then nudge kkImage2 to 900 and back to 930.
        this.game.dispose();
        this.game.setScreen(this.game.playScreen);
        // The final (930, 376) is the pair that buildScene gives kkImage2 through b and c. The two
        // places have to change together.
        MoveToAction slideOut = Actions.a(900, 376, .2f);
        MoveToAction slideBack = Actions.a(930, 376, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage2.a(sequence);
    }
}
