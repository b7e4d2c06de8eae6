/*
 * Touch listener that sets a view to 0.6 alpha when a press starts and back to full alpha on
 * release or cancel, leaving the click itself to the view's own handling.
 */
package com.privanix.paintpad.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for buttons whose background is a plain picture: dimmed while held down.
 */
public class ViewStyler implements View.OnTouchListener
{
    public static void apply(View view)
    {
        // Each view gets its own listener, and any touch listener the view already had is
        // replaced.
        view.setOnTouchListener(new ViewStyler());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
        {
            v.setAlpha(0.6f);
        }
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            v.setAlpha(1f);
        }
        // Not consumed, so the click still happens.
        return false;
    }
}
