/*
 * Draws a shape with a paint supplied by the caller, so the renderer decides only the shape and
 * not its colour or width.
 */
package com.privanix.paintpad.interfaces;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Renderer
{
    void draw(Canvas canvas, Paint paint);
}
