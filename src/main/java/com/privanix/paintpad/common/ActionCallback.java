/*
 * Single abstract method, so a lambda or method reference can stand for it.
 */
package com.privanix.paintpad.common;

/**
 * Run when the user confirms a dialog.
 */
public interface ActionCallback
{
    void onConfirm();
}
