/*
 * Dialog button handler that closes the dialog and then calls startLevel on the find-number
 * activity.
 */
package cn.dalvato.telberel.activity;

import android.content.DialogInterface;


class FindNumberDismissListener implements DialogInterface.OnClickListener {
	final FindNumber activity;

	FindNumberDismissListener(FindNumber activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.startLevel();
	}
}
