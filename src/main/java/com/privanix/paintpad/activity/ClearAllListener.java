/*
 * Handles the clear-all action by emptying the canvas and resetting the paint view's state, then
 * bringing the pad's undo/redo, pen and shape buttons back in line with the cleared view.
 */
package com.privanix.paintpad.activity;

import com.privanix.paintpad.interfaces.ActionCallback;

class ClearAllListener implements ActionCallback
{
    final MainPad pad;

    ClearAllListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onAction()
    {
        pad.paintView.clearCanvas();
        pad.paintView.resetState();
        pad.updateUndoRedoButtons();
        pad.resetPenButtons();
        pad.resetShapeButtons();
    }
}
