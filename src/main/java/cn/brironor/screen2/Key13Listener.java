/*
 * Handles a click on key 13, the last index, at x 898, which is 13 * 60 + 118, with effects from
 * snowEffectPool. Like key 12, it draws the random height separately in each branch. Auto-play
 * defers the effect to Key13Task after a sequence on glow image 13.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The key13 listener
 */
class Key13Listener extends ClickListener {
    final PianoGame game;

    Key13Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.keySounds.get(13).play();
        System.out.println("onclick()");
        if (game.autoPlayMode) {
            // 200 to 499: raw 0 becomes 200 and raw 399 stays 399.
            game.keyOffset13 = (int) (Math.random() * 400.0);
            if (game.keyOffset13 < 300) {
                game.keyOffset13 = game.keyOffset13 + 200;
            }
            MoveToAction action = Actions.a(898.0F, game.keyOffset13, 0.5F);
            SequenceAction action1 = new SequenceAction(action, Actions.run(new Key13Task(this)));
            game.keyGlowImages.get(13).a(action1);
        } else {
            // Same formula as above, kept in step by hand.
            game.keyOffset13 = (int) (Math.random() * 400.0);
            if (game.keyOffset13 < 300) {
                game.keyOffset13 = game.keyOffset13 + 200;
            }
            game.activeEffects.add(game.snowEffectPool.c());
            game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 898.0F, game.keyOffset13 * game.scaleY);
            game.effectsActive = true;
        }
    }
}
