/*
 * Handles a click on MainMenuScreen's fifth row. It disposes the game, hands quizScreen to
 * setScreen(), and gives fishImage5, the image setupButtons() registers it on, a two-step
 * SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Row five: disposes the game, passes quizScreen to setScreen(), then moves fishImage5 to x 900 then 930
 * at y 84.
 */
class OpenRow5Listener extends ClickListener {
    final MainMenuScreen owner;

    OpenRow5Listener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.quizScreen);

        // 84 = 420 - 4 × 84. The same pair of values appears in MenuOpenRow5Listener.
        MoveToAction aa = Actions.a(900, 84, 0.2f);
        MoveToAction bb = Actions.a(930, 84, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage5.a(sequence);
    }
}
