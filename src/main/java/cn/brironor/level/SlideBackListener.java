/*
 * Click handler that bindButtons attaches to game.fishImage0. It leaves the level screen for
 * game.mainMenuScreen and moves the button in a short two-step slide.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlideBackListener extends ClickListener {

    final LevelScreen owner;

    SlideBackListener(final LevelScreen owner) {
        this.owner = owner;
    }

    /**
     * game.dispose() runs before the switch to mainMenuScreen. fishImage0 then moves to x 40 and back
     * to x 10, 0.2 seconds each.
     */
    @Override
    public void clicked(final InputEvent event, float x, float y) {
        owner.game.dispose();
        owner.game.setScreen(owner.game.mainMenuScreen);
        MoveToAction move1 = Actions.moveTo(40, 0, .2f);
        MoveToAction move2 = Actions.moveTo(10, 0, .2f);
        // The sequence starts move2 only once move1 ends, so the button settles at x 10, y 0.
        SequenceAction seq = new SequenceAction(move1, move2);
        owner.game.fishImage0.a(seq);
    }
}
