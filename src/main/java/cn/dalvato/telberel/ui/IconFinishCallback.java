/*
 * Callback that MainActivity puts on an icon view. It keeps the intent made for that icon and
 * starts it from the activity, so each icon gets its own instance.
 */
package cn.dalvato.telberel.ui;

import android.content.Intent;

import cn.dalvato.telberel.widget.FinishCallback;

/**
 * A home-screen icon's press has finished: starts the icon's activity.
 */
final class IconFinishCallback implements FinishCallback {

	final MainActivity activity;
	private final Intent intent;

	IconFinishCallback(MainActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onFinish() {
		activity.startActivity(intent);
	}

}
