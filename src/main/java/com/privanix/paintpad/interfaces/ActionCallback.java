/*
 * Implementers write only onAction. The default onConfirm forwards to it, so code holding the
 * common type reaches the same work.
 */
package com.privanix.paintpad.interfaces;

/**
 * The same callback as common.ActionCallback under the name the listeners use: a dialog's
 * onConfirm runs onAction.
 */
public interface ActionCallback extends com.privanix.paintpad.common.ActionCallback
{
    void onAction();

    @Override
    default void onConfirm()
    {
        onAction();
    }
}
