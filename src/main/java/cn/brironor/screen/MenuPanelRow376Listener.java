/*
 * Click handler on a GameScreen that switches the game to playScreen and then queues two 0.2 s
 * MoveToActions on kkImage2, both built with y 376.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelRow376Listener extends ClickListener {
    /**
     * Used only as the route to owner.game; the listener keeps no other state.
     */
    final  GameScreen owner;

    MenuPanelRow376Listener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 376 (4 × 94). Dispose first, switch to playScreen, then slide kkImage2 through 900
        // and 930 at 0.2 s each.
        owner.game.dispose();
        owner.game.setScreen(owner.game.playScreen);
        MoveToAction slideOut = Actions.a(900, 376, .2f);
        MoveToAction slideBack = Actions.a(930, 376, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        // The first step must end before the second starts, so the 930 step always runs last and
        // the whole sequence takes 0.4 s.
        owner.game.kkImage2.a(sequence);
    }
}
