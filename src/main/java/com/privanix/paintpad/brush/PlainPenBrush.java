/*
 * The plainest brush: BaseBrush behavior with no mask filter or other paint change.
 */
package com.privanix.paintpad.brush;

import android.graphics.Paint;

import com.privanix.paintpad.interfaces.Brush;

/**
 * 最普通的画笔
 */

public class PlainPenBrush extends BaseBrush implements Brush
{
    public PlainPenBrush(int penSize, int penColor, Paint.Style style)
    {
        super(penSize, penColor, style);
    }

    @Override
    public String toString()
    {
        return "\tplainPen: \tshap: " + renderer + "\thasDraw: "
                + this.hasDrawn() + "\tsize: " + size + "\tstyle:" + style;
    }

}
