/*
 * Drag handler on each left-stack disk image. touchDown starts a drag only for the top disk,
 * storing its size, start position and touch offset in shared TowerScreen fields, and touchDragged
 * moves the image while dragging. touchUp turns the release point into a target, then moves the
 * Disk to the middle or right list and sets that stack's pending flag, or sends the image back.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LeftStackListener extends ClickListener {

    final TowerScreen screen;

    LeftStackListener(TowerScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        // An empty stack, or a touch on any disk but the top, starts no drag.
        if (screen.leftStack.size() > 0) {
            if (event.e().equals(screen.leftStack.get(screen.leftStack.size() - 1)
                    .getImage())) {
                screen.dragSize = screen.leftStack.get(screen.leftStack.size() - 1)
                        .getSize();
                screen.dragging = true;
                screen.originX = event.e().l();
                screen.originY = event.e().m();
                // The offset keeps the grab point under the finger: touching at event.l() 60 on an
                // image whose l() is 39 gives 21.
                screen.dragOffsetX = event.l() - event.e().l();
                screen.dragOffsetY = event.m() - event.e().m();

                System.out.println(" isDrag true");
            } else {
                System.out.println(" isDrag false");
            }
        }
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        super.touchUp(event, x, y, pointer, button);

        if (screen.dragging) {
            screen.dragging = false;

            // Tests x = event.l() - dragOffsetX + 160 and y = event.m() - dragOffsetY: 400 < x <
            // 840 picks the middle stack, 880 < x < 1280 the right, both with 30 < y < 490; e.g. a
            // release at 400 with offset 21 gives x 539, the middle.
            if (event.l() - screen.dragOffsetX + 160 > 400
                    && event.l() - screen.dragOffsetX + 160 < 840
                    && event.m() - screen.dragOffsetY > 30
                    && event.m() - screen.dragOffsetY < 490) {

                if (screen.middleStack.size() > 0) {
                    // Strictly smaller only; otherwise the image goes back to its saved start.
                    if (screen.dragSize < screen.middleStack.get(
                            screen.middleStack.size() - 1).getSize()) {
                        // The y uses the size before the add, one 50-unit slot above the current
                        // top: with two disks there it is 135.
                        event.e().a(479,
                                (screen.middleStack.size() * 50) + 35);
                        screen.middleStack.add(screen.leftStack.get(
                                screen.leftStack.size() - 1));
                        screen.leftStack.remove(screen.leftStack.size() - 1);
                        // TowerScreen.render picks this up and gives every middle disk a
                        // MiddleStackListener.
                        screen.middlePending = true;

                    } else {
                        event.e().a(screen.originX, screen.originY);
                    }

                } else {
                    // An empty target takes any disk, at y 35.
                    event.e().a(479, (screen.middleStack.size() * 50) + 35);
                    screen.middleStack.add(screen.leftStack
                            .get(screen.leftStack.size() - 1));
                    screen.leftStack.remove(screen.leftStack.size() - 1);
                    screen.middlePending = true;
                }

            } else if (event.l() - screen.dragOffsetX + 160 > 880
                    && event.l() - screen.dragOffsetX + 160 < 1280
                    && event.m() - screen.dragOffsetY > 30
                    && event.m() - screen.dragOffsetY < 490) {

                if (screen.rightStack.size() > 0) {
                    if (screen.dragSize < screen.rightStack.get(
                            screen.rightStack.size() - 1).getSize()) {
                        event.e().a(919,
                                (screen.rightStack.size() * 50) + 35);
                        screen.rightStack.add(screen.leftStack.get(
                                screen.leftStack.size() - 1));
                        screen.leftStack.remove(screen.leftStack.size() - 1);
                        screen.rightPending = true;

                    } else {
                        event.e().a(screen.originX, screen.originY);
                    }

                } else {
                    event.e().a(919, (screen.rightStack.size() * 50) + 35);
                    screen.rightStack.add(screen.leftStack.get(screen.leftStack
                            .size() - 1));
                    screen.leftStack.remove(screen.leftStack.size() - 1);
                    screen.rightPending = true;
                }

            } else {
                // Outside both zones, including x between 840 and 880, the image returns to its
                // start.
                event.e().a(screen.originX, screen.originY);
            }
        }

    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (screen.dragging) {
            // The cast binds to event.l() alone, so subtracting the float offset still gives a
            // float.
            event.e().b((int) event.l() - screen.dragOffsetX);
            event.e().c((int) event.m() - screen.dragOffsetY);
        }
    }

}
