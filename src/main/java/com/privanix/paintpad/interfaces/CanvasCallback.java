/*
 * Carries no coordinates; only the start and the end of a touch are passed on.
 */
package com.privanix.paintpad.interfaces;

/**
 * Told by the canvas when a finger goes down on it and when it lifts.
 */
public interface CanvasCallback
{
    void onTouchDown();

    void onTouchUp();
}
