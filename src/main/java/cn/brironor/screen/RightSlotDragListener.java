/*
 * Drag-and-snap handler for a piece on a ShellGameScreen, right slot. touchDown saves the gap
 * between the event's l()/m() and event.e()'s l()/m() in the screen's shared offsetX/offsetY, and
 * touchDragged and touchUp subtract it again. A release inside the window plays effect sound 2 and
 * hands event.e() a MoveToAction followed by RightSlotMoveCallback; any other release plays sound
 * 1.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RightSlotDragListener extends ClickListener {

    final ShellGameScreen state;

    RightSlotDragListener(ShellGameScreen screen) {
        state = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        state.offsetX = event.l() - event.e().l();
        state.offsetY = event.m() - event.e().m();

        // Returning super's result matters: scene2d sends touchDragged and touchUp only to a
        // listener whose touchDown returned true.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // The bounds are open. With offsetX 20, event.l() 620 gives 600 and is accepted, while
        // exactly 560 or 640 is refused; the y difference works the same way on 60..140.
        if ((event.l() - state.offsetX) > 560 && (event.l() - state.offsetX) < 640
                && (event.m() - state.offsetY) > 60 && (event.m() - state.offsetY) < 140) {
            state.game.effectSounds.get(2).play();
            // 600 and 100 are the midpoints of 560..640 and 60..140.
            MoveToAction MoveToAction = Actions.a(600, 100, 1);
            Runnable r = new RightSlotMoveCallback(this);
            SequenceAction moveSequence = new SequenceAction(
                    MoveToAction,
                    Actions.a(r)
            );
            // The snapped shape stops listening and stays in its slot. Dragged out and in again,
            // one shape counted three snaps and ended the round alone.
            event.e().g();
            event.e().a(moveSequence);
        } else {
            state.game.effectSounds.get(1).play();
        }
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        event.e().b((int) event.l() - state.offsetX);
        event.e().c((int) event.m() - state.offsetY);
    }
}
