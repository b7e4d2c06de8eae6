/*
 * Drag-and-snap handler for a piece on a ShellGameScreen, left slot. touchDown saves the gap
 * between the event's l()/m() and event.e()'s l()/m() in the screen's shared offsetX/offsetY, and
 * touchDragged and touchUp subtract it again. A release inside the window plays effect sound 2 and
 * hands event.e() a MoveToAction followed by LeftSlotMoveCallback; any other release plays sound
 * 1.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LeftSlotDragListener extends ClickListener {

    final ShellGameScreen state;

    LeftSlotDragListener(ShellGameScreen screen) {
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
        System.out.println("event.getStageX()-offsetX=>" + (event.l() - state.offsetX));
        // The bounds are open. With offsetX 20, event.l() 60 gives 40 and is accepted, while
        // exactly 10 or 90 is refused; the y difference works the same way on 60..140.
        if ((event.l() - state.offsetX) > 10 && (event.l() - state.offsetX) < 90
                && (event.m() - state.offsetY) > 60 && (event.m() - state.offsetY) < 140) {
            state.game.effectSounds.get(2).play();
            // 50 and 100 are the midpoints of 10..90 and 60..140.
            MoveToAction MoveToAction = Actions.a(50, 100, 1);
            Runnable r = new LeftSlotMoveCallback(this);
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
        // The (int) cast binds to event.l() only; offsetX is subtracted after it.
        event.e().b((int) event.l() - state.offsetX);
        event.e().c((int) event.m() - state.offsetY);
    }
}
