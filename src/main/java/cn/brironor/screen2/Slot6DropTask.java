/*
 * Runs once glow image 6 finishes moving. It plays clickSound if soundEnabled, passes the image
 * (478, 140), the same pair show() gave it, and adds a snowWhileEffectPool effect.
 */
package cn.brironor.screen2;

class Slot6DropTask implements Runnable {
	  final Slot6ClickListener listener;
	  
	  Slot6DropTask(Slot6ClickListener listener) {
	    this.listener = listener;
	  }
	  
	  @Override
	  public void run() {
	    if (listener.game.soundEnabled)
	      listener.game.clickSound.play();
	    listener.game.keyGlowImages.get(6).a(478.0F, 140.0F);
	    listener.game.activeEffects.add(listener.game.snowWhileEffectPool.c());
	    // keyOffset6 is read at run time, so a second click within 0.5 s moves this y.
	    listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 478.0F, listener.game.keyOffset6 * listener.game.scaleY);
	    listener.game.effectsActive = true;
	  }
	}
