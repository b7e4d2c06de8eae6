/*
 * Erases instead of painting: it builds its path with the same 4 px threshold and midpoint
 * quadratic smoothing as BaseBrush, then draws it straight onto the canvas with a DST_OUT transfer
 * mode. It keeps no StrokeState or Renderer, so draw simply strokes the whole path each time it is
 * called.
 */
package com.privanix.paintpad.brush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.privanix.paintpad.interfaces.Brush;

/**
 * 橡皮擦
 */
public class EraserBrush implements Brush
{
    private float lastX = 0, lastY = 0;
    private Path path = new Path();
    private Paint paint = new Paint();
    private boolean hasDrawn = false;
    /**
     * Only used by toString. The actual width is set on the Paint.
     */
    private int size = 0;

    public EraserBrush(int penSize)
    {
        paint.setStrokeWidth(penSize);
        this.size = penSize;
        configurePaint();
    }

    private void configurePaint()
    {
        // With DST_OUT the source color never shows. Only its alpha counts, and opaque black
        // removes the destination fully wherever the path covers it.
        paint.setColor(Color.BLACK);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Square caps, unlike the round caps of the drawing brushes, give the eraser's ends square
        // corners.
        paint.setStrokeCap(Paint.Cap.SQUARE);

        // DST_OUT keeps the destination only where the source is transparent, so the stroked area
        // becomes transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (canvas != null)
        {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void touchDown(float x, float y)
    {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public void touchMove(float x, float y)
    {
        // Same rule as BaseBrush: a move counts only once either axis changes by at least 4.
        if (exceedsThreshold(x, y))
        {
            drawCurveTo(x, y);
            lastX = x;
            lastY = y;
            hasDrawn = true;
        }
    }

    @Override
    public void touchUp(float x, float y)
    {
        // Finishes the path at the lift-off point. The last point and hasDrawn are left unchanged.
        path.lineTo(x, y);
    }

    @Override
    public boolean hasDrawn()
    {
        return hasDrawn;
    }

    private boolean exceedsThreshold(float x, float y)
    {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        return dx >= 4.0F || dy >= 4.0F;
    }

    private void drawCurveTo(float x, float y)
    {
        // The control point is the previous point and the end is the midpoint, so the eraser path
        // bends just as drawn strokes do.
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
    }

    @Override
    public String toString()
    {
        return "eraser：" + " size is" + size;
    }

}
