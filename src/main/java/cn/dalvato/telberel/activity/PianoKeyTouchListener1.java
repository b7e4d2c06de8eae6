/*
 * Touch listener for piano key 1. On ACTION_DOWN it calls safePlay(1); returning false leaves the
 * event to the view's own handling.
 */
package cn.dalvato.telberel.activity;

import android.view.MotionEvent;
import android.view.View;

class PianoKeyTouchListener1 implements View.OnTouchListener {
	final Piano piano;

	PianoKeyTouchListener1(Piano piano) {
		this.piano = piano;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			piano.safePlay(1);
		}

		if (event.getAction() == MotionEvent.ACTION_UP)

		{
		}
		return false;
	}
}
