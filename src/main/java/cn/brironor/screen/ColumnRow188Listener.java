/*
 * Listener for the column item kkImage4, which leads to slotScreen, the ShellGameScreen built in
 * create.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnRow188Listener extends ClickListener {
    final MainGame game;

    ColumnRow188Listener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 188: dispose, switch to slotScreen, then nudge kkImage4 to 900 and back to
        // 930.
        this.game.dispose();
        this.game.setScreen(this.game.slotScreen);
        // Both targets keep y at 188. The final (930, 188) equals what buildScene passes to
        // kkImage4 through b and c, so a change there must be copied here.
        MoveToAction slideOut = Actions.a(900, 188, .2f);
        MoveToAction slideBack = Actions.a(930, 188, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage4.a(sequence);
    }
}
