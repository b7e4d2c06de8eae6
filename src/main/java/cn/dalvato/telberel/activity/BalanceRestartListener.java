/*
 * Retry button of the score dialog: zeroes both counts, resets the result text, redraws the score
 * and question, then starts a fresh countdown.
 */
package cn.dalvato.telberel.activity;

import android.content.DialogInterface;

import com.argt.mcertongyizhi.R;

class BalanceRestartListener implements DialogInterface.OnClickListener {
	final BalanceResultHandler handler;

	BalanceRestartListener(BalanceResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.correctCount = 0;
		handler.activity.wrongCount = 0;
		handler.activity.resultView.setText(handler.activity
				.getString(R.string.whatright_wrong));
		handler.activity.updateScore();
		handler.activity.refreshQuestion();
		// This must be set before the thread starts, or its loop exits at once on 0. 61 lets the
		// bar first show 60.
		handler.activity.timeLeft = 61;
		new BalanceRestartCountdownThread(this).start();
	}
}
