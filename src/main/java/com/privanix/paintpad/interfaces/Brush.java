/*
 * Adds touch down, move and up to common.Brush's draw, plus hasDrawn, which tells whether the
 * brush has put anything down.
 */
package com.privanix.paintpad.interfaces;

/**
 * A brush that follows the finger: it is the fuller form of common.Brush, which only draws.
 */
public interface Brush extends com.privanix.paintpad.common.Brush
{
    void touchDown(float x, float y);

    void touchMove(float x, float y);

    void touchUp(float x, float y);

    boolean hasDrawn();
}
