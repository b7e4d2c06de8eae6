/*
 * Same drag handling as the left-stack handler, for middle-stack disk images: touchDown arms a
 * drag only on the top disk, and touchDragged follows the touch. touchUp drops the disk on the
 * left or right list, setting leftPending or rightPending, or restores the saved start position.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MiddleStackListener extends ClickListener {

    final TowerScreen screen;

    MiddleStackListener(TowerScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        // An empty middle stack or a touch below its top disk leaves dragging false, so touchUp
        // and touchDragged skip their drag work.
        if (screen.middleStack.size() > 0) {
            if (event.e().equals(screen.middleStack.get(screen.middleStack.size() - 1)
                    .getImage())) {
                screen.dragSize = screen.middleStack
                        .get(screen.middleStack.size() - 1).getSize();
                screen.dragging = true;
                screen.originX = event.e().l();
                screen.originY = event.e().m();
                // Offset from the image's l() and m() to the touch point, subtracted again in
                // touchDragged and touchUp.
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
            // Left zone is 0 < x < 400 with x = event.l() - dragOffsetX + 160; e.g. a release at
            // event.l() 100 with offset 20 gives 240, the left. Right zone is 880 < x < 1280; y
            // must lie between 30 and 490.
            if (event.l() - screen.dragOffsetX + 160 > 0
                    && event.l() - screen.dragOffsetX + 160 < 400
                    && event.m() - screen.dragOffsetY > 30
                    && event.m() - screen.dragOffsetY < 490) {
                if (screen.leftStack.size() > 0) {
                    // A drop needs the dragged size strictly below the target's top size: 2 onto 3
                    // passes, 3 onto 2 goes back.
                    if (screen.dragSize < screen.leftStack
                            .get(screen.leftStack.size() - 1).getSize()) {
                        // Left stack x is 39, as in layoutBoard; y is one 50-unit slot above the
                        // current top.
                        event.e().a(39,
                                (screen.leftStack.size() * 50) + 35);
                        screen.leftStack.add(screen.middleStack.get(screen.middleStack.size() - 1));
                        screen.middleStack.remove(screen.middleStack.size() - 1);
                        // render reattaches listeners to the left stack on its next frame.
                        screen.leftPending = true;
                    } else {
                        event.e().a(screen.originX, screen.originY);
                    }
                } else {
                    event.e().a(39, (screen.leftStack.size() * 50) + 35);
                    screen.leftStack.add(screen.middleStack.get(screen.middleStack.size() - 1));
                    screen.middleStack.remove(screen.middleStack.size() - 1);
                    screen.leftPending = true;
                }

            } else if (event.l() - screen.dragOffsetX + 160 > 880
                    && event.l() - screen.dragOffsetX + 160 < 1280
                    && event.m() - screen.dragOffsetY > 30
                    && event.m() - screen.dragOffsetY < 490) {

                if (screen.rightStack.size() > 0) {
                    if (screen.dragSize < screen.rightStack
                            .get(screen.rightStack.size() - 1).getSize()) {
                        event.e().a(919,
                                (screen.rightStack.size() * 50) + 35);
                        screen.rightStack.add(screen.middleStack.get(screen.middleStack.size() - 1));
                        screen.middleStack.remove(screen.middleStack.size() - 1);
                        screen.rightPending = true;
                    } else {
                        event.e().a(screen.originX, screen.originY);
                    }
                } else {
                    event.e().a(919, (screen.rightStack.size() * 50) + 35);
                    screen.rightStack.add(screen.middleStack.get(screen.middleStack.size() - 1));
                    screen.middleStack.remove(screen.middleStack.size() - 1);
                    screen.rightPending = true;
                }

            } else {
                // Released between 400 and 880 in x, which covers its own stack, or outside y 30
                // to 490: the image returns.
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
