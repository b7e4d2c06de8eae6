/*
 * Brush that draws like BaseBrush but adds an emboss mask to its Paint.
 */
package com.privanix.paintpad.brush;

import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;

/**
 * 浮雕笔刷
 */

public class EmbossBrush extends BaseBrush
{
    /**
     * The arguments are the light direction {1,1,1}, ambient 0.4, specular 6 and blur radius 3.5.
     */
    private MaskFilter embossFilter = new EmbossMaskFilter(new float[] { 1, 1,
            1 }, 0.4f, 6, 3.5f);

    public EmbossBrush(int penSize, int penColor, Paint.Style style)
    {
        super(penSize, penColor, style);
        // Applied after super() has built the Paint, because setupPaint replaces it.
        paint.setMaskFilter(embossFilter);
    }

    @Override
    public String toString()
    {
        return "\tEmboss: \tshap: " + renderer + "\thasDraw: " + this.hasDrawn()
                + "\tsize: " + size + "\tstyle:" + style;
    }

}
