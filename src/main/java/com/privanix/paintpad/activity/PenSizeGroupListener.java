/*
 * Sets the pen width on the paint view from whichever of the five pen-size radio buttons is
 * checked.
 */
package com.privanix.paintpad.activity;

import android.widget.RadioGroup;

import com.argt.mcertongyizhi.R;

class PenSizeGroupListener implements RadioGroup.OnCheckedChangeListener
{
    final MainPad pad;

    PenSizeGroupListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
    {
        // Maps the ids to widths 5, 10, 15, 20 and 30, the same steps the eraser uses. An unknown
        // id, such as -1 after clearCheck, leaves the width unchanged.
        switch (checkedId)
        {
            case R.id.RadioButtonPen01:
                pad.paintView.setPenSize(5);
                break;
            case R.id.RadioButtonPen02:
                pad.paintView.setPenSize(10);
                break;
            case R.id.RadioButtonPen03:
                pad.paintView.setPenSize(15);
                break;
            case R.id.RadioButtonPen04:
                pad.paintView.setPenSize(20);
                break;
            case R.id.RadioButtonPen05:
                pad.paintView.setPenSize(30);
                break;
        }
    }

}
