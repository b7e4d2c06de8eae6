/*
 * Listener for the column item kkImage5, which leads to additionScreen, the GameScreen made in
 * create.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnRow94Listener extends ClickListener {
    final MainGame game;

    ColumnRow94Listener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 94: dispose, switch to additionScreen, then nudge kkImage5 to 900 and back to 930.
        this.game.dispose();
        this.game.setScreen(this.game.additionScreen);
        // Both steps keep y at 94. The final (930, 94) matches what buildScene passes to kkImage5
        // through b and c, so a change there must be copied here.
        MoveToAction slideOut = Actions.a(900, 94, .2f);
        MoveToAction slideBack = Actions.a(930, 94, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage5.a(sequence);
    }
}
