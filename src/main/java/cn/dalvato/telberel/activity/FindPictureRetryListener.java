package cn.dalvato.telberel.activity;

import android.content.DialogInterface;


class FindPictureRetryListener implements DialogInterface.OnClickListener {
	final FindPicture activity;

	FindPictureRetryListener(FindPicture activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Retry rebuilds the deck first, then deals the next level.
		activity.buildDeck();
		activity.startLevel();
	}
}
