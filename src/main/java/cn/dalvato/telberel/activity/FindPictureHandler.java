/*
 * Main-thread side of the find-picture game. A message code is either seconds left or the value
 * 90. For 90 it flips back the two views in selectedCells, finding each partner through
 * coverToCard. Any other code goes on the clock, and 0 also swaps all sixteen card and cover pairs
 * and enables clicks.
 */
package cn.dalvato.telberel.activity;

import android.os.Handler;
import android.os.Message;


class FindPictureHandler extends Handler {
	final FindPicture activity;

	FindPictureHandler(FindPicture activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		int countdown = msg.what;
		// 90 is tested first so that it never shows as a time. This branch needs selectedCells to
		// hold at least two entries, and coverToCard to map both of their views.
		if (countdown == 90) {
			activity.swapVisibility(activity.coverToCard.get(activity.selectedCells.get(0).getView()), activity.selectedCells.get(0).getView());
			activity.swapVisibility(activity.coverToCard.get(activity.selectedCells.get(1).getView()), activity.selectedCells.get(1).getView());
		} else {
			activity.clockText.setText("0:0" + countdown);
			if (countdown == 0) {
				setupCards();
				// Clicks are enabled only after every pair has been swapped.
				activity.clickable = true;
			}
		}
	}

	/**
	 * Passes each cardN with its matching coverN to swapVisibility, for N from 1 to 16.
	 */
	private void setupCards() {
		activity.swapVisibility(activity.card1, activity.cover1);
		activity.swapVisibility(activity.card2, activity.cover2);
		activity.swapVisibility(activity.card3, activity.cover3);
		activity.swapVisibility(activity.card4, activity.cover4);
		activity.swapVisibility(activity.card5, activity.cover5);
		activity.swapVisibility(activity.card6, activity.cover6);
		activity.swapVisibility(activity.card7, activity.cover7);
		activity.swapVisibility(activity.card8, activity.cover8);
		activity.swapVisibility(activity.card9, activity.cover9);
		activity.swapVisibility(activity.card10, activity.cover10);
		activity.swapVisibility(activity.card11, activity.cover11);
		activity.swapVisibility(activity.card12, activity.cover12);
		activity.swapVisibility(activity.card13, activity.cover13);
		activity.swapVisibility(activity.card14, activity.cover14);
		activity.swapVisibility(activity.card15, activity.cover15);
		activity.swapVisibility(activity.card16, activity.cover16);
	}
}
