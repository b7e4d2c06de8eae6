/*
 * Confirm action that hands the dialog's input field text to the dialog's listener and then
 * dismisses the dialog.
 */
package com.privanix.paintpad.view;

import com.privanix.paintpad.common.ActionCallback;

class ConfirmButtonListener implements ActionCallback {
	final TextInputDialog dialog;

	ConfirmButtonListener(TextInputDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onConfirm() {
		dialog.listener.onTextEntered(dialog.inputField.getText().toString());
		dialog.dismiss();
	}

}
