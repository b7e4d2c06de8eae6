/*
 * Runs after glow image 5's move ends. It plays clickSound when soundEnabled is true, passes the
 * image its show() pair (418, 140) again, and adds a snowEffectPool effect.
 */
package cn.brironor.screen2;

class Slot5DropTask implements Runnable {
	  final Slot5ClickListener listener;
	  
	  Slot5DropTask(Slot5ClickListener listener) {
	    this.listener = listener;
	  }
	  
	  @Override
	  public void run() {
	    if (listener.game.soundEnabled)
	      listener.game.clickSound.play();
	    listener.game.keyGlowImages.get(5).a(418.0F, 140.0F);
	    listener.game.activeEffects.add(listener.game.snowEffectPool.c());
	    // keyOffset5 is read now, so a click during the 0.5 s move changes this y.
	    listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 418.0F, listener.game.keyOffset5 * listener.game.scaleY);
	    listener.game.effectsActive = true;
	  }
	}
