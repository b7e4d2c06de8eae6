/*
 * Click handler on a GameScreen that leaves for raceScreen and then queues a 0.4 s, two-step
 * SequenceAction on kkImage3, every step at y 282.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPanelRow282Listener extends ClickListener {
    /**
     * Held only to reach owner.game; nothing on the GameScreen itself is read or changed.
     */
    final  GameScreen owner;

    MenuPanelRow282Listener(GameScreen screen) {
        super();
        this.owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Row 282 (3 × 94). Dispose first, switch to raceScreen, then slide kkImage3 through 900
        // and 930 at 0.2 s each.
        owner.game.dispose();
        owner.game.setScreen(owner.game.raceScreen);
        MoveToAction slideOut = Actions.a(900, 282, .2f);
        MoveToAction slideBack = Actions.a(930, 282, .2f);
        SequenceAction sequence = new SequenceAction(slideOut, slideBack);
        // The sequence is built after the screen switch, so it is queued on kkImage3 only once
        // setScreen has returned.
        owner.game.kkImage3.a(sequence);
    }
}
