/*
 * Click handler fixed to one position. Each click shows a short toast such as position:5 for
 * position 5.
 */
package cn.dalvato.telberel.activity;

import android.view.View;
import android.widget.Toast;

class PathItemTapListener implements View.OnClickListener {
	final PathActivity activity;
	private final int position;

	PathItemTapListener(PathActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "position:" + position, Toast.LENGTH_SHORT)
				.show();
	}
}
