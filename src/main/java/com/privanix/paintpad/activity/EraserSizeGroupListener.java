/*
 * Sets the eraser width on the paint view from whichever of the five eraser-size radio buttons is
 * checked.
 */
package com.privanix.paintpad.activity;

import android.widget.RadioGroup;

import com.argt.mcertongyizhi.R;

class EraserSizeGroupListener implements RadioGroup.OnCheckedChangeListener
{
    final MainPad pad;

    EraserSizeGroupListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
    {
        // Maps the five ids to widths 5, 10, 15, 20 and 30. Any other id, including the -1 a
        // RadioGroup reports after clearCheck, falls through and leaves the width as it was.
        switch (checkedId)
        {
            case R.id.RadioButtonEraser01:
                pad.paintView.setEraserSize(5);
                break;
            case R.id.RadioButtonEraser02:
                pad.paintView.setEraserSize(10);
                break;
            case R.id.RadioButtonEraser03:
                pad.paintView.setEraserSize(15);
                break;
            case R.id.RadioButtonEraser04:
                pad.paintView.setEraserSize(20);
                break;
            case R.id.RadioButtonEraser05:
                pad.paintView.setEraserSize(30);
                break;
        }
    }

}
