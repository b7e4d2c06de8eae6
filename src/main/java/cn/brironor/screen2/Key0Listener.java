/*
 * Handles a click on key 0 by playing keySounds entry 0 and drawing a random height into
 * keyOffset0. In auto-play it sequences an action on glow image 0 before Key0Task. Otherwise it at
 * once adds an effect from snowWhileEffectPool at x 118 and that height, scaled by scaleX and
 * scaleY.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The key0 listener
 */
class Key0Listener extends ClickListener {
    final PianoGame game;

    Key0Listener(PianoGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("onclick()");
        game.keySounds.get(0).play();
        // (int)(random * 400) gives 0 to 399, and values below 300 get 200 added, so the result is
        // 200 to 499: 150 becomes 350, while 350 stays 350.
        game.keyOffset0 = (int) (Math.random() * 400.0);
        if (game.keyOffset0 < 300) {
            game.keyOffset0 = game.keyOffset0 + 200;
        }
        if (game.autoPlayMode) {
            MoveToAction action = Actions.a(118.0F, game.keyOffset0, 0.5F);
            // Actions.run puts Key0Task after the MoveToAction in the sequence, so the task only
            // runs once that action has finished.
            SequenceAction action1 = new SequenceAction(action, Actions.run(new Key0Task(this)));
            game.keyGlowImages.get(0).a(action1);
        } else {
            game.activeEffects.add(game.snowWhileEffectPool.c());
            game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 118.0F, game.keyOffset0 * game.scaleY);
            game.effectsActive = true;
        }
    }
}
