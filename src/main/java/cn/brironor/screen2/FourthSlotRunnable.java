/*
 * Runnable for slot 4 of the owner screen. When sound is enabled it plays the click sound. It
 * gives glow image 4 the pair 358 and 140, appends the pool's c() result to activeEffects, and
 * sets effectsActive.
 */
package cn.brironor.screen2;

/**
 * Slot 4 end-of-move step. 358 is 4*60+118, the column given to glow image 4, and it draws from
 * snowWhileEffectPool.
 */
class FourthSlotRunnable implements Runnable {
	  final FourthSlotClickListener listener;
	  
	  FourthSlotRunnable(FourthSlotClickListener listener) {
	    this.listener = listener;
	  }
	  
	  @Override
	  public void run() {
	    if (listener.screen.soundEnabled)
	      listener.screen.clickSound.play();
	    listener.screen.keyGlowImages.get(4).a(358.0F, 140.0F);
	    listener.screen.activeEffects.add(listener.screen.snowWhileEffectPool.c());
	    // The effect just added is taken back as the list's last element. It gets 358 times scaleX
	    // and keyOffset4 times scaleY.
	    listener.screen.activeEffects.get(listener.screen.activeEffects.size() - 1).a(listener.screen.scaleX * 358.0F, listener.screen.keyOffset4 * listener.screen.scaleY);
	    listener.screen.effectsActive = true;
	  }
	}
