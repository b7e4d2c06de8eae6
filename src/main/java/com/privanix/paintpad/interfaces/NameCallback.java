/*
 * Implementers write onNameEntered. The default onTextEntered passes the text on unchanged, so
 * either entry point reaches it.
 */
package com.privanix.paintpad.interfaces;

/**
 * Gets the name typed into the name dialog; onTextEntered is the dialog's name for the same call.
 */
public interface NameCallback
{
    void onNameEntered(String name);

    default void onTextEntered(String text)
    {
        onNameEntered(text);
    }
}
