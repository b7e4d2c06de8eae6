/*
 * Switches screens when MenuScreen's first row is clicked. dispose() runs on the shared game, then
 * the game's menuScreen goes to setScreen(), and only then is a two-step SequenceAction handed to
 * fishImage1, which lives on the game rather than on MenuScreen.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * MenuScreen copy of OpenRow1Listener: disposes the game, passes menuScreen to setScreen(), then moves
 * fishImage1 to x 900 then 930.
 */
class MenuOpenRow1Listener extends ClickListener {
    final MenuScreen owner;

    MenuOpenRow1Listener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.menuScreen);

        // Row one uses 420 here, and each later row listener steps this value down by 84.
        MoveToAction aa = Actions.a(900, 420, 0.2f);
        MoveToAction bb = Actions.a(930, 420, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage1.a(sequence);
    }
}
