/*
 * Runs when keyGlowImages entry 1 ends its 0.5 s move: it plays clickSound if soundEnabled and
 * adds a snowEffectPool effect at x 178.
 */
package cn.brironor.screen2;

class FirstSlotRunnable implements Runnable {

    final FirstSlotClickListener listener;

    FirstSlotRunnable(final FirstSlotClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.screen.soundEnabled) this.listener.screen.clickSound.play();
        this.listener.screen.keyGlowImages.get(1).a(178f, 140f);
        this.listener.screen.activeEffects.add(this.listener.screen.snowEffectPool.c());
        // keyOffset1 is read now, so a second click during the move leaves both runnables using
        // the newer offset.
        this.listener.screen.activeEffects.get(this.listener.screen.activeEffects.size() - 1).a(178 * this.listener.screen.scaleX, this.listener.screen.keyOffset1 * this.listener.screen.scaleY);
        this.listener.screen.effectsActive = true;
    }

}
