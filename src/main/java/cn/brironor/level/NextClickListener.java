/*
 * Click handler for a LevelScreen choice that pulses choiceThree and plays the game's wrongSound
 * each time it fires.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextClickListener extends ClickListener {
    final LevelScreen screen;

    NextClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("next onclick()");
        ScaleToAction resize = Actions.scaleTo(0.5f, 0.5f, 0.5f);
        ScaleToAction resize2 = Actions.scaleTo(0.6f, 0.6f, 0.6f);
        // Runs resize2 and then resize: scale to 0.6 over 0.6 s, then to 0.5 over 0.5 s, 1.1 s in
        // all.
        SequenceAction seq = new SequenceAction(resize2, resize);
        screen.choiceThree.a(seq);
        screen.game.wrongSound.play();
    }
}
