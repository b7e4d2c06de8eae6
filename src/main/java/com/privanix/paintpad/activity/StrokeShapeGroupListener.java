/*
 * Mirrors the filled-shape listener for the outline-shape group. A check sets the STROKE pen style
 * and a shape code, and clears the filled group so only one shape button stays checked.
 */
package com.privanix.paintpad.activity;

import android.graphics.Paint;
import android.widget.RadioGroup;

import com.argt.mcertongyizhi.R;

class StrokeShapeGroupListener implements RadioGroup.OnCheckedChangeListener
{
    final MainPad pad;

    StrokeShapeGroupListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
    {
        // Ignores the -1 that clearCheck reports, so the clearing done by the fill group's
        // listener changes nothing here.
        if (checkedId != -1)
        {
            // Skips clearing the fill group when this change came from the fill group's own
            // clearCheck. That prevents the two groups from clearing each other in turn.
            if (!pad.fillShapeSelecting)
            {
                pad.strokeShapeSelecting = true;
                pad.fillShapeGroup.clearCheck();
            }
            pad.paintView.setPenStyle(Paint.Style.STROKE);
            switch (checkedId)
            {
                // Codes 3 to 6 match the filled group, so a filled and an outlined button of the
                // same shape differ only in pen style. The curve button here, code 1, has no
                // filled counterpart.
                case R.id.RadioButtonShapCurv:
                    pad.paintView.setShape(1);
                    break;
                case R.id.RadioButtonShapSquare:
                    pad.paintView.setShape(6);
                    break;
                case R.id.RadioButtonShapRect:
                    pad.paintView.setShape(3);
                    break;
                case R.id.RadioButtonShapCircle:
                    pad.paintView.setShape(4);
                    break;
                case R.id.RadioButtonShapOval:
                    pad.paintView.setShape(5);
                    break;
            }
            pad.strokeShapeSelecting = false;
        }
    }

}
