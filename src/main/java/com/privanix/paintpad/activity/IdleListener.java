/*
 * Supplies an ActionCallback whose onAction does nothing.
 */
package com.privanix.paintpad.activity;

import com.privanix.paintpad.interfaces.ActionCallback;

class IdleListener implements ActionCallback
{
    final MainPad pad;

    IdleListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onAction()
    {
    }
}
