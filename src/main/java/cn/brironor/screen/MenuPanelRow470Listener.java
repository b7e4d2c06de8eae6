/*
 * Click handler on a GameScreen for the top panel: it hands the game to cardScreen and then queues
 * a two-step SequenceAction on kkImage1, all at y 470.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelRow470Listener extends ClickListener {
    /**
     * Read only for owner.game, which holds both cardScreen and kkImage1.
     */
    final  GameScreen owner;

    MenuPanelRow470Listener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Top row, y 470 (5 × 94). Dispose first, switch to cardScreen, then slide kkImage1
        // through 900 and 930 at 0.2 s each.
        owner.game.dispose();
        owner.game.setScreen(owner.game.cardScreen);
        MoveToAction slideOut = Actions.a(900, 470, .2f);
        MoveToAction slideBack = Actions.a(930, 470, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        // SequenceAction plays slideOut then slideBack, 0.2 s each; the steps keep y 470 and
        // change only the x argument from 900 to 930.
        owner.game.kkImage1.a(sequence);
    }
}
