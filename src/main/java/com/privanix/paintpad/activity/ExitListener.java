/*
 * Handles the exit action by calling finish() on the pad.
 */
package com.privanix.paintpad.activity;

import com.privanix.paintpad.interfaces.ActionCallback;

class ExitListener implements ActionCallback
{
    final MainPad pad;

    ExitListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onAction()
    {
        pad.finish();
    }
}
