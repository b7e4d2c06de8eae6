/*
 * Handles a click on key 6. It plays keySounds entry 6 and draws a random y into keyOffset6. In
 * autoPlayMode it moves glow image 6 there and leaves the effect to Slot6DropTask; otherwise it
 * adds a snowWhileEffectPool effect immediately.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Slot6ClickListener extends ClickListener {
	  final PianoGame game;
	  
	  Slot6ClickListener(PianoGame game) {
	    this.game = game;
	  }
	  
	  @Override
	public void clicked(InputEvent event, float x, float y) {
	    System.out.println("onclick()");
	    game.keySounds.get(6).play();
	    // This yields 0 to 399, and anything below 300 is lifted by 200, so 0 becomes 200 and 299
	    // becomes 499. The final range is 200 to 499.
	    game.keyOffset6 = (int)(Math.random() * 400.0D);
	    if (game.keyOffset6 < 300)
	      game.keyOffset6 += 200; 
	    if (game.autoPlayMode) {
	    	  // 478 is 6*60+118, the x that show() used for glow image 6.
	    	  MoveToAction action = Actions.moveTo(478.0F, game.keyOffset6, 0.5F);
	    	      SequenceAction sequenceAction = new SequenceAction(action, Actions.run(new Slot6DropTask(this)));
	    	      game.keyGlowImages.get(6).a(sequenceAction);
	    } else {
	      game.activeEffects.add(game.snowWhileEffectPool.c());
	      // The last index is the effect appended on the line above.
	      game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 478.0F, game.keyOffset6 * game.scaleY);
	      game.effectsActive = true;
	    } 
	  }
	}
