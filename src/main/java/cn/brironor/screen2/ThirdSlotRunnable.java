/*
 * Runs once keyGlowImages entry 3 ends its 0.5 s move: it plays clickSound if soundEnabled and
 * adds a snowEffectPool effect at x 298.
 */
package cn.brironor.screen2;

class ThirdSlotRunnable implements Runnable {

    final ThirdSlotClickListener listener;

    ThirdSlotRunnable(final ThirdSlotClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.screen.soundEnabled) this.listener.screen.clickSound.play();
        this.listener.screen.keyGlowImages.get(3).a(298f, 140f);
        this.listener.screen.activeEffects.add(this.listener.screen.snowEffectPool.c());
        // keyOffset3 is read when this runs, so a second click during the move gives both
        // runnables the newer offset.
        this.listener.screen.activeEffects.get(this.listener.screen.activeEffects.size() - 1).a(298 * this.listener.screen.scaleX, this.listener.screen.keyOffset3 * this.listener.screen.scaleY);
        this.listener.screen.effectsActive = true;
    }

}
