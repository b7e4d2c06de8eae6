/*
 * Plain holder of a stroke's two points as public mutable floats, read by the renderer each time
 * it draws.
 */
package com.privanix.paintpad.brush;

/**
 * Where a stroke started and where it ends; the shape renderers draw between the two.
 */
public class StrokeState
{
    public float startX, startY;
    public float endX, endY;
}
