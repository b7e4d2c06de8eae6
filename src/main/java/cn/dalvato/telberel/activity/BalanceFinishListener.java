/*
 * Dialog button handler that ends the balance quiz by finishing the activity held by its result
 * handler.
 */
package cn.dalvato.telberel.activity;

import android.content.DialogInterface;

class BalanceFinishListener implements DialogInterface.OnClickListener {
	final BalanceResultHandler handler;

	BalanceFinishListener(BalanceResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}
}
