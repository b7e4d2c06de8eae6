/*
 * Dialog button handler that ends the arithmetic quiz by finishing the activity held by its result
 * handler.
 */
package cn.dalvato.telberel.activity;

import android.content.DialogInterface;

class DivideFinishListener implements DialogInterface.OnClickListener {
	final DivideResultHandler handler;

	DivideFinishListener(DivideResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}
}
