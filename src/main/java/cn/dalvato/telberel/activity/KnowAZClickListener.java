/*
 * Click handler that calls playSound(1, 1) on the KnowAZ activity.
 */
package cn.dalvato.telberel.activity;

import android.view.View;

class KnowAZClickListener implements View.OnClickListener {
	final KnowAZ activity;

	KnowAZClickListener(KnowAZ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.playSound(1, 1);
	}
}
