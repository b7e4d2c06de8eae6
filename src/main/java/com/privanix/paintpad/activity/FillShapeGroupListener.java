/*
 * Turns a check in the filled-shape radio group into a shape code and the FILL pen style on the
 * paint view. It clears the stroke-shape group so that only one shape button stays checked across
 * both groups.
 */
package com.privanix.paintpad.activity;

import android.graphics.Paint;
import android.widget.RadioGroup;

import com.argt.mcertongyizhi.R;

class FillShapeGroupListener implements RadioGroup.OnCheckedChangeListener
{
    final MainPad pad;

    FillShapeGroupListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
    {

        // clearCheck on a RadioGroup reports -1 to its listener. Skipping -1 keeps the clearing
        // done by the stroke group's listener from changing the shape here.
        if (checkedId != -1)
        {
            // The flag tells the stroke group's listener, if it runs during this clearCheck, not
            // to clear this group back. The test is skipped when this change was itself caused by
            // the stroke group clearing it.
            if (!pad.strokeShapeSelecting)
            {
                pad.fillShapeSelecting = true;
                pad.strokeShapeGroup.clearCheck();
            }
            // FILL is the default for every case. A case that needs another style has to set it
            // after this line.
            pad.paintView.setPenStyle(Paint.Style.FILL);
            switch (checkedId)
            {
                case R.id.RadioButtonShapLine:
                    pad.paintView.setShape(2);
                    // The line option is the only one in this group that overrides FILL with
                    // STROKE.
                    pad.paintView.setPenStyle(Paint.Style.STROKE);
                    break;
                case R.id.RadioButtonShapSquaref:
                    pad.paintView.setShape(6);
                    break;
                case R.id.RadioButtonShapRectf:
                    pad.paintView.setShape(3);
                    break;
                case R.id.RadioButtonShapCirclef:
                    pad.paintView.setShape(4);
                    break;
                case R.id.RadioButtonShapOvalf:
                    pad.paintView.setShape(5);
                    break;
            }
            // Reset whether or not this call set the flag, so the next stroke-group change is
            // handled normally.
            pad.fillShapeSelecting = false;
        }
    }

}
