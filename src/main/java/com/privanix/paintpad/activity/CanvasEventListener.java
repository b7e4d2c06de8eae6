/*
 * Reacts to touches on the canvas: a touch down hides the pad's toolbars and sub-panels, and a
 * touch up tells the pad that a stroke has finished.
 */
package com.privanix.paintpad.activity;

import com.privanix.paintpad.interfaces.CanvasCallback;

class CanvasEventListener implements CanvasCallback
{
    final MainPad pad;

    CanvasEventListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onTouchDown()
    {
        pad.hideToolbars();
        pad.hideSubPanels();
    }

    @Override
    public void onTouchUp()
    {
        pad.onStrokeFinished();
    }
}
