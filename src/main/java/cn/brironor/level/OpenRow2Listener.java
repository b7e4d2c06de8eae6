/*
 * Handles a click on MainMenuScreen's second row, which setupButtons() installs on fishImage2. It
 * disposes the game, hands its levelScreen to setScreen(), and then gives fishImage2 a two-step
 * SequenceAction.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenRow2Listener extends ClickListener {
    final MainMenuScreen owner;

    OpenRow2Listener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.levelScreen);

        // 336 is row one's 420 less one step of 84. The first argument goes from 900 to 930.
        MoveToAction aa = Actions.a(900, 336, 0.2f);
        MoveToAction bb = Actions.a(930, 336, 0.2f);
        SequenceAction sequence = new SequenceAction(aa, bb);

        owner.game.fishImage2.a(sequence);
    }
}
