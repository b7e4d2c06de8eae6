/*
 * Runs after key 12's sequence. It plays clickSound when soundEnabled, passes 838 and 140 to glow
 * image 12's a, and adds a while-pool effect at the current keyOffset12.
 */
package cn.brironor.screen2;

/**
 * the task to call in the clicked method of Key12Listener
 */
class Key12Task implements Runnable {
    final Key12Listener listener;

    Key12Task(Key12Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.game.soundEnabled) listener.game.clickSound.play();
        listener.game.keyGlowImages.get(12).a(838.0F, 140.0F);
        listener.game.activeEffects.add(listener.game.snowWhileEffectPool.c());
        listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 838.0F, listener.game.keyOffset12 * listener.game.scaleY);
        listener.game.effectsActive = true;
    }
}
