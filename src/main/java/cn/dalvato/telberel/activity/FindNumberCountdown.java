/*
 * Countdown for the find-number game. Each second it posts initialCount as the message code, then
 * decrements it.
 */
package cn.dalvato.telberel.activity;

class FindNumberCountdown implements Runnable {
	final FindNumber activity;

	FindNumberCountdown(FindNumber activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		while (activity.initialCount >= 0) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Starting from 3, it posts 3, 2, 1 and 0, then the loop stops at -1.
			activity.handler.sendEmptyMessage(activity.initialCount);
			activity.initialCount--;
		}
	}
}
