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
			// Unlike the balance game, this dialog stays cancelable. Cancelling it runs neither
			// button, so no new countdown starts.
			if (activity.timeLeft <= 0 && !activity.isFinishing()) {
				new AlertDialog.Builder(activity)
						.setTitle("成绩：")
						.setMessage(
								activity.getString(R.string.right_stringsixend)
										+ activity.correctCount
										+ activity.getString(R.string.wrongcount)
										+ activity.wrongCount
										+ activity.getString(R.string.ge))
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
