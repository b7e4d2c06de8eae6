/*
 * Turns countdown ticks into the clock text 0:0N, where the message code is the seconds left. At 0
 * it lays the tiles out face down and enables clicks.
 */
package cn.dalvato.telberel.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.argt.mcertongyizhi.R;


class FindNumberHandler extends Handler {
	final FindNumber activity;

	FindNumberHandler(FindNumber activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		int countdown = msg.what;
		activity.clockText.setText("0:0" + countdown);
		if (countdown == 0) {
			addCardsToLayout();
			// Enabled only once every tile has been placed.
			activity.clickable = true;
		}
	}

	/**
	 * Clears pictureRow1, then re-adds each tile's image in list order with background m0.
	 */
	private void addCardsToLayout() {
		activity.pictureRow1.removeAllViews();
		for (int i = 0; i < activity.tiles.size(); i++) {
			System.out.println(activity.tiles.get(i));
			Log.i("dev", "i=" + i + " " + activity.tiles.get(i));
			ImageView tile = activity.tiles.get(i).getImage();
			tile.setBackgroundResource(R.drawable.m0);
			activity.pictureRow1.addView(tile);
		}
	}
}
