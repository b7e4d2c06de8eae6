/*
 * After a right snap's MoveToAction ends, this plays effect sound 0 and bumps the step counter
 * shared by all three slots; the third snap calls setupShuffle.
 */
package cn.brironor.screen;

class RightSlotMoveCallback implements Runnable {

    final RightSlotDragListener listener;

    RightSlotMoveCallback(RightSlotDragListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.state.game.effectSounds.get(0).play();
        listener.state.step += 1;
        if (listener.state.step == 3) {
            listener.state.setupShuffle();
        }
    }
}
