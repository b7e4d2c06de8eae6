/*
 * Touch listener for piano key 0. On ACTION_DOWN it calls safePlay(0); returning false leaves the
 * event to the view's own handling.
 */
package cn.dalvato.telberel.activity;

import android.view.MotionEvent;
import android.view.View;

class PianoKeyTouchListener0 implements View.OnTouchListener {
	final Piano piano;

	PianoKeyTouchListener0(Piano piano) {
		this.piano = piano;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			piano.safePlay(0);
		}

		if (event.getAction() == MotionEvent.ACTION_UP)

		{
		}
		return false;
	}
}
