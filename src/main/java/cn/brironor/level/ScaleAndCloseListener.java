/*
 * Ties a GameScreen click to a new question. After logging, correctSound is started, and then
 * owner.generateQuestion() is called, both within the same clicked() call.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler that plays the game's correctSound, then asks the owning GameScreen to
 * generate the next question.
 */
class ScaleAndCloseListener extends ClickListener {
    final GameScreen owner;

    ScaleAndCloseListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("next onclick()");
        // The sound is started before generateQuestion() runs, so it is already playing whatever
        // that call changes on the screen.
        owner.game.correctSound.play();

        ScaleToAction aa = Actions.b(0.5f, 0.5f, 0.5f);
        ScaleToAction bb = Actions.b(0.6f, 0.6f, 0.6f);
        SequenceAction sequence = new SequenceAction(bb, aa);

        owner.generateQuestion();
    }
}
