/*
 * Handles a click on key 10 the same way as key 0 but with x 718, which is 10 * 60 + 118, the glow
 * x that setupKeys gives index 10. It uses keyOffset10 and the while pool. Auto-play defers the
 * effect to Key10Task at the end of a sequence on glow image 10.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The key10 listener
 */
class Key10Listener extends ClickListener {
    final PianoGame game;

    Key10Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float inputX, float inputY) {
        game.keySounds.get(10).play();
        System.out.println("onclick()");
        // Offset range is 200 to 499: a raw 299 becomes 499, while a raw 300 is kept as 300.
        game.keyOffset10 = (int) (Math.random() * 400.0);
        if (game.keyOffset10 < 300) {
            game.keyOffset10 = game.keyOffset10 + 200;
        }
        if (game.autoPlayMode) {
            MoveToAction action = Actions.a(718.0F, game.keyOffset10, 0.5F);
            // Key10Task reads keyOffset10 back later, so the value stored above is the height its
            // effect uses.
            SequenceAction action1 = new SequenceAction(action, Actions.run(new Key10Task(this)));
            game.keyGlowImages.get(10).a(action1);
        } else {
            game.activeEffects.add(game.snowWhileEffectPool.c());
            game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 718.0F, game.keyOffset10 * game.scaleY);
            game.effectsActive = true;
        }
    }
}
