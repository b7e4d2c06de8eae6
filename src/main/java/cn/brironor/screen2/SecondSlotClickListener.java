/*
 * Handles clicks on the second PianoGame key, at slot x 238: it plays keySounds entry 2 and sets
 * keyOffset2. In autoPlayMode it moves keyGlowImages entry 2 and defers to SecondSlotRunnable;
 * otherwise it adds a snowWhileEffectPool effect straight away.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SecondSlotClickListener extends ClickListener {
    final PianoGame screen;

    SecondSlotClickListener(PianoGame screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.keySounds.get(2).play();
        // Values from 0 to 299 are lifted by 200, so the offset falls in 200 to 499: 90 becomes
        // 290, while 399 stays.
        screen.keyOffset2 = (int) (Math.random() * 400);
        if(screen.keyOffset2 < 300)
            screen.keyOffset2+= 200;
        if (screen.autoPlayMode) {
            MoveToAction action = Actions.moveTo(238, screen.keyOffset2, 0.5f);
            SequenceAction act = new SequenceAction(action, Actions.run(new SecondSlotRunnable(this)));
            screen.keyGlowImages.get(2).a(act);
        }
        else {
            // Appended, then read back as the last entry, at 238 × scaleX and keyOffset2 × scaleY.
            screen.activeEffects.add(screen.snowWhileEffectPool.c());
            screen.activeEffects.get(screen.activeEffects.size() - 1).a(238* screen.scaleX, screen.keyOffset2 * screen.scaleY);
            screen.effectsActive = true;
        }
    }
}
