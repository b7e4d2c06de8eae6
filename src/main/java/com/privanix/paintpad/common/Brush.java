/*
 * Takes only the canvas, so any paint a brush needs must come from the brush itself.
 */
package com.privanix.paintpad.common;

import android.graphics.Canvas;

/**
 * Anything that can paint itself onto a canvas; the stroke history replays strokes through this.
 */
public interface Brush
{
    void draw(Canvas canvas);
}
