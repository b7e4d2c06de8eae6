/*
 * Handles a click on key 12 at x 838, which is 12 * 60 + 118, using the while pool. It draws
 * keyOffset12 inside each branch rather than before the branch, but both branches use the same
 * formula. Auto-play defers the effect to Key12Task at the end of a sequence on glow image 12.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The key12 listener
 */
class Key12Listener extends ClickListener {
    final PianoGame game;

    Key12Listener(PianoGame pianoGame) {
        game = pianoGame;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.keySounds.get(12).play();
        System.out.println("onclick()");
        if (game.autoPlayMode) {
            // Same 200 to 499 range as the other keys: a raw 120 becomes 320.
            game.keyOffset12 = (int) (Math.random() * 400.0);
            if (game.keyOffset12 < 300) {
                game.keyOffset12 = game.keyOffset12 + 200;
            }
            MoveToAction action = Actions.a(838.0F, game.keyOffset12, 0.5F);
            SequenceAction action1 = new SequenceAction(action, Actions.run(new Key12Task(this)));
            // Key12Task reads keyOffset12 when the sequence ends, so a second click before then
            // replaces the height the first task will use.
            game.keyGlowImages.get(12).a(action1);
        } else {
            // Identical draw to the auto-play branch, so changing the range means editing both
            // copies.
            game.keyOffset12 = (int) (Math.random() * 400.0);
            if (game.keyOffset12 < 300) {
                game.keyOffset12 = game.keyOffset12 + 200;
            }
            game.activeEffects.add(game.snowWhileEffectPool.c());
            game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 838.0F, game.keyOffset12 * game.scaleY);
            game.effectsActive = true;
        }
    }
}
