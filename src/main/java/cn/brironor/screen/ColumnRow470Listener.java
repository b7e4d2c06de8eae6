/*
 * Does the same as BoardFirstItemListener, with the same switch and the same two moves, but is
 * built from MainGame rather than from a GameScreen3.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnRow470Listener extends ClickListener {
    final MainGame game;

    ColumnRow470Listener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 470: dispose, switch to cardScreen, then nudge kkImage1 to 900 and back to 930.
        this.game.dispose();
        this.game.setScreen(this.game.cardScreen);
        // The final (930, 470) is the pair that buildScene gives kkImage1 through b and c, so the
        // two places must stay in step.
        MoveToAction slideOut = Actions.a(900, 470, .2f);
        MoveToAction slideBack = Actions.a(930, 470, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage1.a(sequence);
    }
}
