package cn.brironor.screen2;

/**
 * Slot 4 end-of-move step. 358 is 4*60+118, the column given to glow image 4, and it draws from
 * snowWhileEffectPool.
 */
class DropItemTask implements Runnable {
	  final FourthSlotClickListener listener;
	  
	  DropItemTask(FourthSlotClickListener listener) {
	    this.listener = listener;
	  }
	  
	  @Override
	  public void run() {
	    if (listener.game.soundEnabled)
	      listener.game.clickSound.a();
	    listener.game.keyGlowImages.get(4).a(358.0F, 140.0F);
	    listener.game.activeEffects.add(listener.game.snowWhileEffectPool.c());
	    listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 358.0F, listener.game.keyOffset4 * listener.game.scaleY);
	    listener.game.effectsActive = true;
	  }
	}
