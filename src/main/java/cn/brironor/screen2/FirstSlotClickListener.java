/*
 * Handles clicks on the first key of a PianoGame: it plays keySounds entry 1 and picks a new
 * keyOffset1. In autoPlayMode it slides keyGlowImages entry 1 and leaves the effect to
 * FirstSlotRunnable; otherwise it adds a snowEffectPool effect at once.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FirstSlotClickListener extends ClickListener {
    final PianoGame screen;

    FirstSlotClickListener(PianoGame screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("onclick()");
        this.screen.keySounds.get(1).play();
        // (int)(random × 400) gives 0 to 399, and values under 300 gain 200, so the result runs
        // from 200 to 499: 137 becomes 337, while 350 stays 350.
        screen.keyOffset1 = (int) (Math.random() * 400);
        if(screen.keyOffset1 < 300)
            screen.keyOffset1+= 200;
        if (screen.autoPlayMode) {
            MoveToAction action = Actions.moveTo(178, screen.keyOffset1, 0.5f);
            SequenceAction act = new SequenceAction(action, Actions.run(new FirstSlotRunnable(this)));
            screen.keyGlowImages.get(1).a(act);
        }
        else {
            screen.activeEffects.add(screen.snowEffectPool.c());
            // The effect just appended is read back as the last entry, at slot x 178 and the new
            // offset, scaled by scaleX and scaleY.
            screen.activeEffects.get(screen.activeEffects.size() - 1).a(178* screen.scaleX, screen.keyOffset1 * screen.scaleY);
            screen.effectsActive = true;
        }
    }
}
