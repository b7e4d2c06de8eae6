/*
 * Runs at the end of key 0's auto-play sequence. It plays clickSound if soundEnabled, calls a on
 * glow image 0 with the x and y setupKeys gave it, and adds a while-pool effect at the stored
 * keyOffset0.
 */
package cn.brironor.screen2;

/**
 * the task to call in the clicked method of Key0Listener
 */
class Key0Task implements Runnable {
    final Key0Listener listener;

    Key0Task(Key0Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.game.soundEnabled) listener.game.clickSound.play();
        listener.game.keyGlowImages.get(0).a(118.0F, 140.0F);
        listener.game.activeEffects.add(listener.game.snowWhileEffectPool.c());
        listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 118.0F, listener.game.keyOffset0 * listener.game.scaleY);
        listener.game.effectsActive = true;
    }
}
