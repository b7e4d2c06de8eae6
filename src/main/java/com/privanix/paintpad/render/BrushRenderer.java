/*
 * Renderer that reads its stroke's StrokeState on every draw, so the shape follows the end point
 * as it changes. It builds a box from the start point towards the end point, makes it square for
 * shapes 4 and 6, and sorts it. It then picks the canvas call by shape number. Any number other
 * than 2 to 6 draws the path, as 1 does; the one-argument constructor picks 1.
 */
package com.privanix.paintpad.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.privanix.paintpad.brush.StrokeState;
import com.privanix.paintpad.interfaces.Renderer;
import com.privanix.paintpad.interfaces.Stroke;

/**
 * Draws a stroke as the shape picked: 1 curve (the finger's path), 2 line, 3 rect, 4 circle,
 * 5 oval, 6 square; the shapes go from the stroke's start point to its end point.
 */
public class BrushRenderer implements Renderer
{
    private final Stroke stroke;
    private final int shape;

    public BrushRenderer(Stroke stroke)
    {
        this(stroke, 1);
    }

    public BrushRenderer(Stroke stroke, int shape)
    {
        this.stroke = stroke;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, Paint paint)
    {
        StrokeState state = stroke.getState();
        float dx = state.endX - state.startX;
        float dy = state.endY - state.startY;
        if (shape == 4 || shape == 6)
        {
            // Circle and square take the longer side, towards the end point.
            float side = Math.max(Math.abs(dx), Math.abs(dy));
            // copySign keeps the drag's direction. From (10,10) to (4,30): dx -6, dy 20, side 20,
            // so dx -20 and dy 20, and the box spans x -10 to 10 and y 10 to 30.
            dx = Math.copySign(side, dx);
            dy = Math.copySign(side, dy);
        }
        RectF box = new RectF(state.startX, state.startY, state.startX + dx, state.startY + dy);
        // sort swaps left with right and top with bottom when the drag went left or up, so the box
        // is the same whichever way it was dragged.
        box.sort();
        switch (shape)
        {
            case 2:
                // The line uses the raw points rather than the box, so it keeps its direction and
                // is never squared.
                canvas.drawLine(state.startX, state.startY, state.endX, state.endY, paint);
                break;
            case 3:
            case 6:
                canvas.drawRect(box.left, box.top, box.right, box.bottom, paint);
                break;
            case 4:
            case 5:
                canvas.drawOval(box, paint);
                break;
            default:
                canvas.drawPath(stroke.getPath(), paint);
                break;
        }
    }
}
