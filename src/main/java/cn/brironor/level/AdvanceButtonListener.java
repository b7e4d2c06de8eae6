/*
 * Click handler bound to choiceTwo, the image for imageCount - 1. It pulses that image and plays
 * game.wrongSound without loading a new round, so the player can answer again.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AdvanceButtonListener extends ClickListener {

    final LevelScreen owner;

    AdvanceButtonListener(final LevelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(final InputEvent event, float x, float y) {
        System.out.println("next onclick()");
        final ScaleToAction shrinkAction = Actions.scaleTo(.5f, .5f, .5f);
        final ScaleToAction growAction = Actions.scaleTo(.6f, .6f, .6f);
        // Grows to 0.6 over 0.6 seconds, then shrinks back to 0.5 over 0.5 seconds.
        final SequenceAction spriteAction = new SequenceAction(growAction, shrinkAction);

        owner.choiceTwo.a(spriteAction);
        owner.game.wrongSound.play();
    }
}
