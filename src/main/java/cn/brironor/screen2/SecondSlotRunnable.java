/*
 * Runs after keyGlowImages entry 2 finishes its 0.5 s move: it plays clickSound if soundEnabled
 * and adds a snowWhileEffectPool effect at x 238.
 */
package cn.brironor.screen2;

class SecondSlotRunnable implements Runnable {

    final SecondSlotClickListener listener;

    SecondSlotRunnable(final SecondSlotClickListener listener) { this.listener = listener; }

    @Override
    public void run() {
        if (this.listener.screen.soundEnabled) this.listener.screen.clickSound.play();
        this.listener.screen.keyGlowImages.get(2).a(238f, 140f);
        this.listener.screen.activeEffects.add(this.listener.screen.snowWhileEffectPool.c());
        // keyOffset2 is read at run time, so a click during the move makes this runnable use the
        // newer value.
        this.listener.screen.activeEffects.get(this.listener.screen.activeEffects.size() - 1).a(238 * this.listener.screen.scaleX, this.listener.screen.keyOffset2 * this.listener.screen.scaleY);
        this.listener.screen.effectsActive = true;
    }

}
