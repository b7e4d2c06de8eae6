/*
 * Handles a click on key 8. It plays keySounds entry 8 and then picks a random y into keyOffset8.
 * In autoPlayMode it moves glow image 8 there and leaves the effect to Slot8DropTask; otherwise it
 * adds a snowWhileEffectPool effect straight away.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Slot8ClickListener extends ClickListener {
	  final PianoGame game;
	  
	  Slot8ClickListener(PianoGame game) {
	    this.game = game;
	  }
	  
	  @Override
	public void clicked(InputEvent event, float x, float y) {
	    game.keySounds.get(8).play();
	    System.out.println("onclick()");
	    // The value starts at 0 to 399, and values under 300 get 200 added, so 100 becomes 300 and
	    // 399 stays 399. This gives 200 to 499.
	    game.keyOffset8 = (int)(Math.random() * 400.0D);
	    if (game.keyOffset8 < 300)
	      game.keyOffset8 += 200; 
	    if (game.autoPlayMode) {
	      // 598 is 8*60+118, the x that show() gave glow image 8.
	      MoveToAction action = Actions.moveTo(598.0F, game.keyOffset8, 0.5F);
	    	      SequenceAction sequenceAction = new SequenceAction(action, Actions.run(new Slot8DropTask(this)));
	    	      game.keyGlowImages.get(8).a(sequenceAction);
	    	      } else {
	      game.activeEffects.add(game.snowWhileEffectPool.c());
	      // The last index reaches the effect just appended.
	      game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 598.0F, game.keyOffset8 * game.scaleY);
	      game.effectsActive = true;
	    } 
	  }
	}
