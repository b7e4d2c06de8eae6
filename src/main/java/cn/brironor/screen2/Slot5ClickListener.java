/*
 * Handles a click on key 5. It plays keySounds entry 5 and picks a random y into keyOffset5. With
 * autoPlayMode on, it moves glow image 5 there and leaves the effect to Slot5DropTask; otherwise
 * it adds a snowEffectPool effect at once.
 */
package cn.brironor.screen2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Slot5ClickListener extends ClickListener {
	  final PianoGame game;
	  
	  Slot5ClickListener(PianoGame game) {
	    this.game = game;
	  }
	  
	  @Override
	public void clicked(InputEvent event, float x, float y) {
	    System.out.println("onclick()");
	    game.keySounds.get(5).play();
	    // The random value is 0 to 399, and values below 300 gain 200, so 150 becomes 350 while
	    // 320 stays. The result always lies between 200 and 499.
	    game.keyOffset5 = (int)(Math.random() * 400.0D);
	    if (game.keyOffset5 < 300)
	      game.keyOffset5 += 200; 
	    if (game.autoPlayMode) {
		    // 418 is 5*60+118, the glow x that show() gave index 5.
		    MoveToAction action = Actions.moveTo(418.0F, game.keyOffset5, 0.5F);
		      SequenceAction sequenceAction = new SequenceAction(action, Actions.run(new Slot5DropTask(this)));
		      game.keyGlowImages.get(5).a(sequenceAction);
	    } else {
	      game.activeEffects.add(game.snowEffectPool.c());
	      // size() - 1 addresses the entry just added.
	      game.activeEffects.get(game.activeEffects.size() - 1).a(game.scaleX * 418.0F, game.keyOffset5 * game.scaleY);
	      game.effectsActive = true;
	    } 
	  }
	}
