/*
 * getState returns the points a renderer reads on each draw. setRenderer lets the shape used for
 * drawing change without changing the path or points.
 */
package com.privanix.paintpad.interfaces;

import android.graphics.Path;

import com.privanix.paintpad.brush.StrokeState;

/**
 * The path and points of one stroke, and the renderer that turns them into a shape.
 */
public interface Stroke
{
    Path getPath();

    StrokeState getState();

    void setRenderer(Renderer renderer);
}
