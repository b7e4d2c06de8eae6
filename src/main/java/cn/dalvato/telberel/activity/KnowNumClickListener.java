/*
 * Click handler that calls playSound(1, 1) on the number-learning activity whenever its view is
 * clicked.
 */
package cn.dalvato.telberel.activity;

import android.view.View;

class KnowNumClickListener implements View.OnClickListener {
	final KnowNumActivity activity;

	KnowNumClickListener(KnowNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.playSound(1, 1);
	}
}
