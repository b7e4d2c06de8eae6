/*
 * Mirrors PulseSelectAltListener for the lower digit: the SequenceAction goes to lowerDigit, and
 * lowerValue picks which digitSounds entry plays.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 点击课图片
 */
class PulseSelectListener extends ClickListener {
    final GameScreen owner;

    PulseSelectListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // This prints the same text as the GameScreen next-button listeners, so the log alone does
        // not show which listener fired.
        System.out.println("next onclick()");
        ScaleToAction aa = Actions.b(0.5f, 0.5f, 0.5f);
        ScaleToAction bb = Actions.b(0.6f, 0.6f, 0.6f);
        SequenceAction sequence = new SequenceAction(bb, aa);

        owner.lowerDigit.a(sequence);
        owner.game.digitSounds.get(owner.lowerValue).play();
    }
}
