/*
 * Click handler that calls playSound(2) on the KnowAnimo activity whenever its view is clicked.
 */
package cn.dalvato.telberel.activity;

import android.view.View;

class KnowAnimoClickListener implements View.OnClickListener {
	final KnowAnimo activity;

	KnowAnimoClickListener(KnowAnimo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.playSound(2);
	}
}
