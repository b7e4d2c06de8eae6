/*
 * Runs after key 10's auto-play sequence. It plays clickSound when soundEnabled, passes 718 and
 * 140 to glow image 10's a as setupKeys did, and adds a while-pool effect at keyOffset10.
 */
package cn.brironor.screen2;

/**
 * the task to call in the clicked method of Key10Listener
 */
class Key10Task implements Runnable {
    final Key10Listener listener;

    Key10Task(Key10Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.game.soundEnabled) listener.game.clickSound.play();
        listener.game.keyGlowImages.get(10).a(718.0F, 140.0F);
        listener.game.activeEffects.add(listener.game.snowWhileEffectPool.c());
        listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 718.0F, listener.game.keyOffset10 * listener.game.scaleY);
        listener.game.effectsActive = true;
    }
}
