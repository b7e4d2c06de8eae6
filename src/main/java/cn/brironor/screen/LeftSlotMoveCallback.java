/*
 * After a left snap's MoveToAction ends, this plays effect sound 0 and bumps the step counter
 * shared by all three slots; the third snap calls setupShuffle.
 */
package cn.brironor.screen;

class LeftSlotMoveCallback implements Runnable {

    final LeftSlotDragListener listener;

    LeftSlotMoveCallback(LeftSlotDragListener listener) {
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
