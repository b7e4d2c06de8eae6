/*
 * Background countdown for the balance quiz. Each second it decrements the activity's timeLeft and
 * posts message 0 to its handler. It stops when timeLeft reaches 0 or the activity is finishing.
 */
package cn.dalvato.telberel.activity;

import android.util.Log;

class BalanceCountdownThread extends Thread {
	final BalanceBetween10Add activity;

	BalanceCountdownThread(BalanceBetween10Add activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		while (activity.timeLeft > 0) {
			try {
				if (!activity.isFinishing()) {
					sleep(1000);
				} else {
					break;
				}
				// An interrupt skips this decrement, so that pass costs no time.
				activity.timeLeft--;
				activity.handler.sendEmptyMessage(0);

			} catch (InterruptedException e) {
				e.printStackTrace();
				Log.e(activity.TAG, " mainactivivy new thread has exception!!");
			}
		}

	}
}
