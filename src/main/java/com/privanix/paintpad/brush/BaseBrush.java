/*
 * Holds the stroke logic shared by the plain, blur and emboss brushes. touchDown starts a path,
 * touchMove extends it with smoothed quadratic segments once the finger moves far enough, and
 * touchUp ends it with a straight line. draw copies the last accepted point into the StrokeState
 * and hands the canvas and paint to the current Renderer. The Renderer defaults to a BrushRenderer
 * built on this brush and can be swapped with setRenderer.
 */
package com.privanix.paintpad.brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.privanix.paintpad.interfaces.Brush;
import com.privanix.paintpad.interfaces.Renderer;
import com.privanix.paintpad.interfaces.Stroke;
import com.privanix.paintpad.render.BrushRenderer;

/**
 * 附带一堆普通笔刷都要用到的基本方法
 */
public abstract class BaseBrush implements Stroke, Brush
{
    /**
     * Width and style are kept beside the Paint for the subclasses' toString.
     */
    protected int size;
    protected Paint.Style style;

    /**
     * Last point accepted by touchMove, or the touchDown point. It serves both as the next curve's
     * control point and as the end point written by draw.
     */
    private float lastX = 0, lastY = 0;
    private Path path = null;
    protected Paint paint = null;
    /**
     * Becomes true on the first accepted move and is never set back. A tap without real movement
     * leaves it false.
     */
    private boolean hasDrawn = false;
    protected StrokeState state = null;
    protected Renderer renderer = null;

    protected BaseBrush(int penSize, int penColor, Paint.Style style)
    {
        setupPaint(penSize, penColor, style);
        state = new StrokeState();
        renderer = new BrushRenderer(this);
        path = new Path();
    }

    /**
     * Only the start point is set here. The end point is filled in by draw.
     */
    private void setStateXY(float x, float y)
    {
        // 记录笔画绘图状态
        state.startX = x;
        state.startY = y;
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (canvas != null)
        {
            // The end point comes from lastX/lastY, not from the touchUp position, so it can trail
            // the finger by under 4 px on each axis.
            state.endX = lastX;
            state.endY = lastY;
            renderer.draw(canvas, paint);
        }
    }

    @Override
    public void touchDown(float x, float y)
    {
        setStateXY(x, y);
        path.reset();
        path.moveTo(x, y);

        setLastPoint(x, y);
    }

    @Override
    public void touchMove(float x, float y)
    {
        // Moves under the threshold are dropped without updating the last point, so small jitter
        // builds up until it crosses 4 px.
        if (exceedsThreshold(x, y))
        {
            drawCurve(x, y);
            setLastPoint(x, y);
            hasDrawn = true;
        }
    }

    @Override
    public void touchUp(float x, float y)
    {
        // Joins the last midpoint to the lift-off point, because segments only reach the midpoint
        // of each move.
        path.lineTo(x, y);
    }

    @Override
    public boolean hasDrawn()
    {
        return hasDrawn;
    }

    private void setLastPoint(float x, float y)
    {
        lastX = x;
        lastY = y;
    }

    // 手指离上一个落点的距离阀值
    private boolean exceedsThreshold(float posX, float posY)
    {
        float dx = Math.abs(posX - lastX);
        float dy = Math.abs(posY - lastY);
        return dx >= 4.0F || dy >= 4.0F;
    }

    private void drawCurve(float x, float y)
    {
        // The previous point is the control point and the midpoint is the end. For example, last
        // (0,0) and new (8,4) curve to (4,2), which joins segments smoothly.
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
    }

    @Override
    public Path getPath()
    {
        // Returns the live Path field itself, so callers see later changes.
        return path;
    }

    @Override
    public StrokeState getState()
    {
        return state;
    }

    @Override
    public void setRenderer(Renderer renderer)
    {
        this.renderer = renderer;
    }

    /**
     * Builds a new Paint on each call, so a mask filter a subclass put on the old Paint is not
     * carried over.
     */
    protected void setupPaint(int penSize, int penColor, Paint.Style style)
    {
        paint = new Paint();
        paint.setStrokeWidth(penSize);
        paint.setColor(penColor);
        this.size = penSize;
        this.style = style;
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(style);
        // Round joins and caps soften corners and stroke ends.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

}
