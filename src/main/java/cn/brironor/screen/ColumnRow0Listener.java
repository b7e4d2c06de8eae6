/*
 * Listener for the bottom column item, kkImage6, which leads to subtractionScreen, the GameScreen2
 * made in create.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColumnRow0Listener extends ClickListener {
    final MainGame game;

    ColumnRow0Listener(MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 0: as on the other screens, no dispose before the switch to subtractionScreen.
        this.game.setScreen(this.game.subtractionScreen);
        // The final point, (930, 0), equals the pair that buildScene gives kkImage6 through b and
        // c, so a change there must be copied here.
        MoveToAction slideOut = Actions.a(900, 0, .2f);
        MoveToAction slideBack = Actions.a(930, 0, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        this.game.kkImage6.a(sequence);
    }
}
