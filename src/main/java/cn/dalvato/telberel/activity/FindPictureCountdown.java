package cn.dalvato.telberel.activity;

class FindPictureCountdown implements Runnable {
	final FindPicture activity;

	FindPictureCountdown(FindPicture activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Posts secondsLeft each second down to 0. A start of 90 would be read as the flip-back
		// command.
		while (activity.secondsLeft >= 0) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.timerHandler.sendEmptyMessage(activity.secondsLeft);
			activity.secondsLeft--;
		}
	}
}
