/*
 * Handles a click on key 9 at x 658, which is 9 * 60 + 118, drawing keyOffset9 and taking effects
 * from snowEffectPool. Auto-play runs Key9Task after a sequence on glow image 9. Otherwise the
 * effect is added and effectsActive set so render draws it.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The key9 listener
 */
class Key9Listener extends ClickListener {
    final PianoGame game;

    Key9Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("onclick()");
        game.keySounds.get(9).play();
        // Range 200 to 499: raw 250 becomes 450.
        game.keyOffset9 = (int) (Math.random() * 400.0);
        if (game.keyOffset9 < 300) {
            game.keyOffset9 = game.keyOffset9 + 200;
        }
        // Both branches leave keyOffset9 set before any effect is placed, and the task reads it
        // later.
        if (game.autoPlayMode) {
            MoveToAction action = Actions.a(658.0F, game.keyOffset9, 0.5F);
            SequenceAction action1 = new SequenceAction(action, Actions.run(new Key9Task(this)));
            game.keyGlowImages.get(9).a(action1);
        } else {
            game.activeEffects.add(game.snowEffectPool.c());
            game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 658.0F, game.keyOffset9 * game.scaleY);
            game.effectsActive = true;
        }
    }
}
