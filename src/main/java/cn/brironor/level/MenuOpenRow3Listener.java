/*
 * Handles a click on MenuScreen's third row: the game is disposed, its balloonScreen goes to
 * setScreen(), and fishImage3 then receives the two-step SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * MenuScreen copy of OpenRow3Listener: disposes the game, passes balloonScreen to setScreen(), then moves
 * fishImage3 at y 252.
 */
class MenuOpenRow3Listener extends ClickListener {
    final MenuScreen owner;

    MenuOpenRow3Listener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.balloonScreen);

        // 252 follows the 84-step pattern: 420 - 2 × 84 = 252. The sequence is built only after
        // setScreen() has returned, so it reaches fishImage3 after the switch.
        MoveToAction aa = Actions.a(900, 252, 0.2f);
        MoveToAction bb = Actions.a(930, 252, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage3.a(sequence);

    }
}
