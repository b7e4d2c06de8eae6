/*
 * Runs after each XiaomaoleScreen sprite move, passing the sprite its starting pair (300, -300)
 * again.
 */
package cn.brironor.screen2;

class XiaomaoleMoveTask implements Runnable {
    final XiaomaoleScreen screen;

    XiaomaoleMoveTask(XiaomaoleScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sprite.a(300, -300);
    }
}
