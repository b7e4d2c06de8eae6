/*
 * Handles a click on MenuScreen's fourth row: dispose() on the game comes first, then the game's
 * balloonScreen2 goes to setScreen(), and then fishImage4 receives the two-step SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * MenuScreen copy of OpenRow4Listener: disposes the game, passes balloonScreen2 to setScreen(), then moves
 * fishImage4 at y 168.
 */
class MenuOpenRow4Listener extends ClickListener {
    final MenuScreen owner;

    MenuOpenRow4Listener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.balloonScreen2);

        // Fourth row: 420 - 3 × 84 = 168. Both MoveToActions carry the same 0.2f third argument,
        // so the two steps of the sequence share it.
        MoveToAction aa = Actions.a(900, 168, 0.2f);
        MoveToAction bb = Actions.a(930, 168, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage4.a(sequence);

    }
}
