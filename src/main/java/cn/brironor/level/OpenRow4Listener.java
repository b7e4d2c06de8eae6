/*
 * Handles a click on MainMenuScreen's fourth row. dispose() on the game comes before
 * balloonScreen2 is handed to setScreen(). After that, fishImage4, the image setupButtons()
 * attaches this listener to, gets the SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Row four: disposes the game, passes balloonScreen2 to setScreen(), then moves fishImage4 to x 900 then
 * 930 at y 168.
 */
class OpenRow4Listener extends ClickListener {
    final MainMenuScreen owner;

    OpenRow4Listener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.balloonScreen2);

        // 168 = 420 - 3 × 84, which keeps each row 84 below the one above it.
        MoveToAction aa = Actions.a(900, 168, 0.2f);
        MoveToAction bb = Actions.a(930, 168, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage4.a(sequence);
    }
}
