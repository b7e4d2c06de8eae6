/*
 * Drag handler for right-stack disk images, mirroring the other two: touchDown arms a drag on the
 * top disk only, and touchDragged follows the touch. touchUp moves the Disk to the left or middle
 * list and sets that stack's pending flag, or puts the image back at its start.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RightStackListener extends ClickListener {

    final TowerScreen screen;

    RightStackListener(TowerScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        // checkCompletion sets rightStack to null after a win, so touches then start no drag until
        // layoutBoard builds new lists.
        if (screen.rightStack != null) {
            if (screen.rightStack.size() > 0) {
                if (event.e().equals(screen.rightStack
                        .get(screen.rightStack.size() - 1).getImage())) {
                    screen.dragSize = screen.rightStack
                            .get(screen.rightStack.size() - 1).getSize();
                    screen.dragging = true;
                    screen.originX = event.e().l();
                    screen.originY = event.e().m();
                    // The offset is touch minus image position; touchUp subtracts it to work out
                    // the image's position from the release point.
                    screen.dragOffsetX = event.l() - event.e().l();
                    screen.dragOffsetY = event.m() - event.e().m();

                    System.out.println(" isDrag true");
                } else {
                    System.out.println(" isDrag false");
                }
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
            // Left zone: 0 < x < 400 where x = event.l() - dragOffsetX + 160, with 30 < y < 490
            // for y = event.m() - dragOffsetY. A release at event.l() 950 with offset 30 gives
            // 1080, which falls in neither zone here.
            if (event.l() - screen.dragOffsetX + 160 > 0
                    && event.l() - screen.dragOffsetX + 160 < 400
                    && event.m() - screen.dragOffsetY > 30
                    && event.m() - screen.dragOffsetY < 490) {
                if (screen.leftStack.size() > 0) {
                    // Only a strictly smaller disk may land; layoutBoard gives sizes 1 to
                    // diskAmount, so no two are equal.
                    if (screen.dragSize < screen.leftStack
                            .get(screen.leftStack.size() - 1).getSize()) {
                        // y is computed before the add: a left stack holding one disk puts the new
                        // one at 85.
                        event.e().a(39,
                                (screen.leftStack.size() * 50) + 35);
                        screen.leftStack.add(screen.rightStack.get(screen.rightStack.size() - 1));
                        screen.rightStack.remove(screen.rightStack.size() - 1);
                        screen.leftPending = true;
                    } else {
                        event.e().a(screen.originX, screen.originY);
                    }
                } else {
                    event.e().a(39, (screen.leftStack.size() * 50) + 35);
                    screen.leftStack.add(screen.rightStack.get(screen.rightStack.size() - 1));
                    screen.rightStack.remove(screen.rightStack.size() - 1);
                    screen.leftPending = true;
                }

            } else if (event.l() - screen.dragOffsetX + 160 > 400
                    && event.l() - screen.dragOffsetX + 160 < 840
                    && event.m() - screen.dragOffsetY > 30
                    && event.m() - screen.dragOffsetY < 490) {

                // Middle zone was 400 < x < 840; a disk landing there goes to x 479, one slot
                // above the middle top.
                if (screen.middleStack.size() > 0) {
                    if (screen.dragSize < screen.middleStack
                            .get(screen.middleStack.size() - 1).getSize()) {
                        event.e().a(479,
                                (screen.middleStack.size() * 50) + 35);
                        screen.middleStack.add(screen.rightStack.get(screen.rightStack.size() - 1));
                        screen.rightStack.remove(screen.rightStack.size() - 1);
                        // The flag makes the next render call enableMiddleStack, so the moved
                        // image gets a MiddleStackListener.
                        screen.middlePending = true;
                    } else {
                        event.e().a(screen.originX, screen.originY);
                    }
                } else {
                    event.e().a(479, (screen.middleStack.size() * 50) + 35);
                    screen.middleStack.add(screen.rightStack.get(screen.rightStack.size() - 1));
                    screen.rightStack.remove(screen.rightStack.size() - 1);
                    screen.middlePending = true;
                }

            } else {
                // Any other release returns the image to where touchDown found it.
                event.e().a(screen.originX, screen.originY);
            }

        }

    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (screen.dragging) {
            event.e().b((int) event.l() - screen.dragOffsetX);
            event.e().c((int) event.m() - screen.dragOffsetY);
        }
    }

}
