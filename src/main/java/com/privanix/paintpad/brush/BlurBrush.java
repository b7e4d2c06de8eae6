/*
 * Brush that draws like BaseBrush but adds a blur mask to its Paint.
 */
package com.privanix.paintpad.brush;

import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;

/**
 * 模糊笔刷
 */
public class BlurBrush extends BaseBrush
{
    private MaskFilter blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

    public BlurBrush(int penSize, int penColor, Paint.Style style)
    {
        super(penSize, penColor, style);
        // Must come after super(), which creates the Paint.
        paint.setMaskFilter(blurFilter);
    }

    @Override
    public String toString()
    {
        return "type:blurPen: \tshap: " + renderer + "\thasDraw: "
                + this.hasDrawn() + "\tsize: " + size + "\tstyle:" + style;
    }

}
