/*
 * Listens on every color swatch and, when one becomes checked, switches the pad to the pen and
 * gives the pen that swatch's color.
 */
package com.privanix.paintpad.activity;

import android.widget.CompoundButton;

import com.privanix.paintpad.view.ColorSwatch;

class ColorSwatchListener implements CompoundButton.OnCheckedChangeListener
{
    final MainPad pad;

    ColorSwatchListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        for (ColorSwatch colorSwatch : pad.colorSwatches)
        {
            // Only the swatch that fired, and only while it is checked, passes this test. Uncheck
            // events change nothing.
            if (buttonView.equals(colorSwatch) && buttonView.isChecked())
            {
                // Picking a color also switches the pad to the pen, before the pen color is set.
                pad.switchToPen();
                pad.paintView.setPenColor(colorSwatch.getColor());
            }
        }
    }
}
