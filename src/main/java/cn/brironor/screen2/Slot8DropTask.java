/*
 * Runs after glow image 8's move. It plays clickSound when soundEnabled is true, passes the image
 * (598, 140) as show() did, and adds a snowWhileEffectPool effect.
 */
package cn.brironor.screen2;

class Slot8DropTask implements Runnable {
	  final Slot8ClickListener listener;
	  
	  Slot8DropTask(Slot8ClickListener listener) {
	    this.listener = listener;
	  }
	  
	  @Override
	  public void run() {
	    if (listener.game.soundEnabled)
	      listener.game.clickSound.play();
	    listener.game.keyGlowImages.get(8).a(598.0F, 140.0F);
	    listener.game.activeEffects.add(listener.game.snowWhileEffectPool.c());
	    // keyOffset8 is read at this point, so a click within the 0.5 s move changes this y.
	    listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 598.0F, listener.game.keyOffset8 * listener.game.scaleY);
	    listener.game.effectsActive = true;
	  }
	}
