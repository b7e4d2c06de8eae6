/*
 * Handles clicks on the third PianoGame key, at slot x 298: it plays keySounds entry 3 and sets
 * keyOffset3. In autoPlayMode it moves keyGlowImages entry 3 over 0.5 s and defers to
 * ThirdSlotRunnable; otherwise it adds a snowEffectPool effect immediately.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ThirdSlotClickListener extends ClickListener {
    final PianoGame screen;

    ThirdSlotClickListener(PianoGame screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("onclick()");
        this.screen.keySounds.get(3).play();
        // The raw value is 0 to 399, and anything below 300 gains 200, so the offset spans 200 to
        // 499: 250 becomes 450, while 320 stays.
        screen.keyOffset3 = (int) (Math.random() * 400);
        if(screen.keyOffset3 < 300)
            screen.keyOffset3+= 200;
        if (screen.autoPlayMode) {
            MoveToAction action = Actions.moveTo(298, screen.keyOffset3, 0.5f);
            SequenceAction act = new SequenceAction(action, Actions.run(new ThirdSlotRunnable(this)));
            screen.keyGlowImages.get(3).a(act);
        }
        else {
            screen.activeEffects.add(screen.snowEffectPool.c());
            // Appended and then fetched as the last entry, at 298 × scaleX and keyOffset3 ×
            // scaleY.
            screen.activeEffects.get(screen.activeEffects.size() - 1).a(298* screen.scaleX, screen.keyOffset3 * screen.scaleY);

            screen.effectsActive = true;
        }
    }
}
