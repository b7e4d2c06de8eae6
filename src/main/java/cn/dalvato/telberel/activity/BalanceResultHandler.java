/*
 * Main-thread receiver for the countdown's message 0. It sets the progress bar to timeLeft. Once
 * time is up it shows a score dialog whose buttons either restart the round or close the activity.
 */
package cn.dalvato.telberel.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.argt.mcertongyizhi.R;

class BalanceResultHandler extends Handler {
	final BalanceBetween10Add activity;

	BalanceResultHandler(BalanceBetween10Add activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.countDownBar.setProgress(activity.timeLeft);
			// The countdown stops at 0, so this fires once per round; isFinishing keeps the dialog
			// off a closing activity.
			if (activity.timeLeft <= 0 && !activity.isFinishing()) {
				// Not cancelable, so Back cannot dismiss it; play continues only through a button.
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
								new BalanceRestartListener(this))
						.setPositiveButton(activity.getString(R.string.out),
								new BalanceFinishListener(this)).show();
			}
			break;
		default:
			break;
		}
	}
}
