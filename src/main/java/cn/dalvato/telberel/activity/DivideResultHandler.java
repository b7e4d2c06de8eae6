package cn.dalvato.telberel.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.argt.mcertongyizhi.R;

class DivideResultHandler extends Handler {
	final DivideAddMultiplyDecrease activity;

	DivideResultHandler(DivideAddMultiplyDecrease activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:

			activity.timerBar.setProgress(activity.timeLeft);
			// Not cancelable, as in the balance game: Back would run neither button, so no new
			// countdown would start and the quiz would never end.
			if (activity.timeLeft <= 0 && !activity.isFinishing()) {
				new AlertDialog.Builder(activity)
						.setTitle("成绩：")
						.setMessage(
								activity.getString(R.string.right_stringsixend)
										+ activity.correctCount
										+ activity.getString(R.string.wrongcount)
										+ activity.wrongCount
										+ activity.getString(R.string.ge))
						.setCancelable(false)
						.setNegativeButton(
								activity.getString(R.string.again),
								new DivideRestartListener(this))
						.setPositiveButton(activity.getString(R.string.out),
								new DivideFinishListener(this)).show();
			}
			break;
		default:
			break;
		}
	}
}
