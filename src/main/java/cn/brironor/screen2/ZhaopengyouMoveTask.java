/*
 * Runs after each ZhaopengyouScreen sprite move, passing the sprite its starting pair (300, -300)
 * again.
 */
package cn.brironor.screen2;

class ZhaopengyouMoveTask implements Runnable {
    final ZhaopengyouScreen screen;

    ZhaopengyouMoveTask(ZhaopengyouScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sprite.a(300, -300);
    }
}
