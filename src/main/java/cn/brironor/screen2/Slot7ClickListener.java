/*
 * Handles a click on key 7. It plays keySounds entry 7 before printing and picks a random y into
 * keyOffset7. With autoPlayMode on, it moves glow image 7 there and leaves the effect to
 * Slot7DropTask; otherwise it adds a snowEffectPool effect at once.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Slot7ClickListener extends ClickListener {
	  final PianoGame game;
	  
	  Slot7ClickListener(PianoGame game) {
	    this.game = game;
	  }
	  
	  @Override
	public void clicked(InputEvent event, float x, float y) {
	    game.keySounds.get(7).play();
	    System.out.println("onclick()");
	    // The raw value is 0 to 399, and below 300 it gains 200, so 299 becomes 499 and 300 stays
	    // 300. Every result is in 200 to 499.
	    game.keyOffset7 = (int)(Math.random() * 400.0D);
	    if (game.keyOffset7 < 300)
	      game.keyOffset7 += 200; 
	    if (game.autoPlayMode) {
	    	  // 538 is 7*60+118, glow image 7's x from show().
	    	  MoveToAction action = Actions.moveTo(538.0F, game.keyOffset7, 0.5F);
	    	      SequenceAction sequenceAction = new SequenceAction(action, Actions.run(new Slot7DropTask(this)));
	    	      game.keyGlowImages.get(7).a(sequenceAction);
	    } else {
	      game.activeEffects.add(game.snowEffectPool.c());
	      // size() - 1 picks the effect appended just above.
	      game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 538.0F, game.keyOffset7 * game.scaleY);
	      game.effectsActive = true;
	    } 
	  }
	}
