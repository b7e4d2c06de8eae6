/*
 * Runs after each XiaoxinScreen sprite move, passing the sprite its starting pair (300, -100).
 */
package cn.brironor.screen2;

class XiaoxinMoveTask implements Runnable {
    final XiaoxinScreen screen;

    XiaoxinMoveTask(XiaoxinScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sprite.a(300, -100);
    }
}
