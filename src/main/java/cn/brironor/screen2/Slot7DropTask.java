/*
 * Runs when glow image 7's move ends. It plays clickSound if soundEnabled, passes the image (538,
 * 140), the pair show() gave it, and adds a snowEffectPool effect.
 */
package cn.brironor.screen2;

class Slot7DropTask implements Runnable {
	  final Slot7ClickListener listener;
	  
	  Slot7DropTask(Slot7ClickListener listener) {
	    this.listener = listener;
	  }
	  
	  @Override
	  public void run() {
	    if (listener.game.soundEnabled)
	      listener.game.clickSound.play();
	    listener.game.keyGlowImages.get(7).a(538.0F, 140.0F);
	    listener.game.activeEffects.add(listener.game.snowEffectPool.c());
	    // keyOffset7 is read here, so a click during the 0.5 s move alters this y.
	    listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 538.0F, listener.game.keyOffset7 * listener.game.scaleY);
	    listener.game.effectsActive = true;
	  }
	}
