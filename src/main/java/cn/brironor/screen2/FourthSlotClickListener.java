/*
 * Handles clicks on the fourth PianoGame key, at slot x 358. The slot x values step by 60 from
 * 178, and the second and fourth slots draw from snowWhileEffectPool, the first and third from
 * snowEffectPool. In autoPlayMode it moves keyGlowImages entry 4 over 0.5 s and then runs
 * FourthSlotRunnable; otherwise it adds the effect at once.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FourthSlotClickListener extends ClickListener {
    final PianoGame screen;

    FourthSlotClickListener(PianoGame screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.keySounds.get(4).play();
        System.out.println("onclick()");
        // (int)(random × 400) is 0 to 399, and values under 300 gain 200, so keyOffset4 ends up
        // between 200 and 499: 42 becomes 242, while 310 stays.
        screen.keyOffset4 = (int) (Math.random() * 400);
        if(screen.keyOffset4 < 300)
            screen.keyOffset4+= 200;
        if (screen.autoPlayMode) {
            MoveToAction action = Actions.moveTo(358, screen.keyOffset4, 0.5f);
            // FourthSlotRunnable receives this listener, just as each other slot's runnable receives
            // its own listener.
            SequenceAction act = new SequenceAction(action, Actions.run(new FourthSlotRunnable(this)));
            screen.keyGlowImages.get(4).a(act);
        }
        else {
            // The new effect is appended and then read back as the last entry, at 358 × scaleX and
            // keyOffset4 × scaleY.
            screen.activeEffects.add(screen.snowWhileEffectPool.c());
            screen.activeEffects.get(screen.activeEffects.size() - 1).a(358* screen.scaleX, screen.keyOffset4 * screen.scaleY);

            screen.effectsActive = true;
        }
    }
}
