/*
 * Handles a click on MenuScreen's second row the same way row one does, but hands the game's
 * levelScreen to setScreen() and gives the SequenceAction to fishImage2.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * MenuScreen copy of OpenRow2Listener: disposes the game, passes levelScreen to setScreen(), then moves
 * fishImage2 at y 336.
 */
class MenuOpenRow2Listener extends ClickListener {
    final MenuScreen owner;

    MenuOpenRow2Listener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.levelScreen);

        // The second argument, 336, is row one's 420 less one step of 84. The first argument goes
        // from 900 to 930 between the two steps.
        MoveToAction aa = Actions.a(900, 336, 0.2f);
        MoveToAction bb = Actions.a(930, 336, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage2.a(sequence);

    }
}
