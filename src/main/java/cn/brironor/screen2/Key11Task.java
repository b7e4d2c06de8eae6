/*
 * Runs after key 11's sequence. It plays clickSound only when soundEnabled, passes 778 and 140 to
 * glow image 11's a, and adds an effect from snowEffectPool, not the while pool, at keyOffset11.
 */
package cn.brironor.screen2;

/**
 * the task to call in the clicked method of Key11Listener
 */
class Key11Task implements Runnable {
    final Key11Listener listener;

    Key11Task(Key11Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.game.soundEnabled) listener.game.clickSound.play();
        listener.game.keyGlowImages.get(11).a(778.0F, 140.0F);
        listener.game.activeEffects.add(listener.game.snowEffectPool.c());
        listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 778.0F, listener.game.keyOffset11 * listener.game.scaleY);
        listener.game.effectsActive = true;
    }
}
