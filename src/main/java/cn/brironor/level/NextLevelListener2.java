/*
 * Click handler bound to choiceOne, the image for the true count. It plays game.correctSound and
 * then calls owner.loadRound, which clears the stage, builds a fresh round and binds new
 * listeners, so a right answer moves straight on.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextLevelListener2 extends ClickListener {

    final LevelScreen owner;

    NextLevelListener2(LevelScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(final InputEvent event, float x, float y) {
        System.out.println("next onclick()");
        owner.game.correctSound.play();
        final ScaleToAction shrinkAction = Actions.scaleTo(.5f, .5f, .5f);
        final ScaleToAction growAction = Actions.scaleTo(.6f, .6f, .6f);
        final SequenceAction spriteAction = new SequenceAction(growAction, shrinkAction);

        owner.loadRound();
    }
}
