/*
 * Handles a click on MenuScreen's fifth row: it disposes the game, hands its quizScreen to
 * setScreen(), and then gives fishImage5 the two-step SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * MenuScreen copy of OpenRow5Listener: disposes the game, passes quizScreen to setScreen(), then moves
 * fishImage5 at y 84.
 */
class MenuOpenRow5Listener extends ClickListener {
    final MenuScreen owner;

    MenuOpenRow5Listener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.quizScreen);

        // Fifth row: 420 - 4 × 84 = 84. new SequenceAction(aa, bb) keeps argument order, so aa's
        // step runs before bb's.
        MoveToAction aa = Actions.a(900, 84, 0.2f);
        MoveToAction bb = Actions.a(930, 84, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage5.a(sequence);

    }
}
