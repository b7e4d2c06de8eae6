/*
 * Runs after key 13's sequence. It plays clickSound if soundEnabled, passes 898 and 140 to glow
 * image 13's a, and adds an effect from snowEffectPool at keyOffset13.
 */
package cn.brironor.screen2;

/**
 * the task to call in the clicked method of Key13Listener
 */
class Key13Task implements Runnable {
    final Key13Listener listener;

    Key13Task(Key13Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.game.soundEnabled) listener.game.clickSound.play();
        listener.game.keyGlowImages.get(13).a(898.0F, 140.0F);
        listener.game.activeEffects.add(listener.game.snowEffectPool.c());
        listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 898.0F, listener.game.keyOffset13 * listener.game.scaleY);
        listener.game.effectsActive = true;
    }
}
