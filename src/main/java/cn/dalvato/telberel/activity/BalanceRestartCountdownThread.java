/*
 * Countdown started after a restart. It runs the same one-second loop as the first round's thread,
 * decrementing timeLeft and posting message 0 until 0 or until the activity finishes. It reaches
 * the activity through the restart listener's result handler.
 */
package cn.dalvato.telberel.activity;

import android.util.Log;

class BalanceRestartCountdownThread extends Thread {
	final BalanceRestartListener restartListener;

	BalanceRestartCountdownThread(BalanceRestartListener restartListener) {
		this.restartListener = restartListener;
	}

	@Override
	public void run() {
		while (restartListener.handler.activity.timeLeft > 0) {
			try {
				if (!restartListener.handler.activity.isFinishing()) {
					sleep(1000);
				} else {
					break;
				}
				restartListener.handler.activity.timeLeft--;
				restartListener.handler.activity.handler.sendEmptyMessage(0);

			} catch (InterruptedException e) {
				e.printStackTrace();
				Log.e(restartListener.handler.activity.TAG,
						" mainactivivy new thread has exception!!");
			}
		}

	}
}
