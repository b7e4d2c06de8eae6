/*
 * Runs after key 9's sequence. It plays clickSound when soundEnabled, passes 658 and 140 to glow
 * image 9's a, and adds an effect from snowEffectPool at keyOffset9.
 */
package cn.brironor.screen2;

/**
 * the task to call in the clicked method of Key9Listener
 */
class Key9Task implements Runnable {
    final Key9Listener listener;

    Key9Task(Key9Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.game.soundEnabled) listener.game.clickSound.play();
        listener.game.keyGlowImages.get(9).a(658.0F, 140.0F);
        listener.game.activeEffects.add(listener.game.snowEffectPool.c());
        listener.game.activeEffects.get(listener.game.activeEffects.size() - 1).a(listener.game.scaleX * 658.0F, listener.game.keyOffset9 * listener.game.scaleY);
        listener.game.effectsActive = true;
    }
}
