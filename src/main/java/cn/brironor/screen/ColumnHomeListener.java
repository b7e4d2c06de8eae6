/*
 * Listener for the home item of the column. It needs only MainGame, not a screen, so any screen
 * that has the game can build it.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnHomeListener extends ClickListener {
    final MainGame game;

    ColumnHomeListener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Home: dispose, switch to menuScreen, then nudge kkImage0 right to 40 and back to 0.
        this.game.dispose();
        this.game.setScreen(this.game.menuScreen);
        // The second target, (0, 0), equals the values that buildScene passes to kkImage0 through
        // b and c.
        MoveToAction slideOut = Actions.a(40, 0, .2f);
        MoveToAction slideBack = Actions.a(0, 0, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage0.a(sequence);
    }
}
