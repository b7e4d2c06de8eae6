/*
 * Applies a size picked in the size dialog to the paint view, then dismisses that dialog.
 */
package com.privanix.paintpad.activity;

import com.privanix.paintpad.view.SizePickListener;

class SizeDialogListener implements SizePickListener
{
    final MainPad pad;

    SizeDialogListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onSizePicked(int size)
    {
        pad.paintView.applyPickedSize(size);
        pad.sizeDialog.dismiss();
    }
}
