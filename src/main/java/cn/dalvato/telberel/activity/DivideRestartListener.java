/*
 * Retry button of the arithmetic score dialog. It clears both counts, resets the result text and
 * score, and may switch the operation. It then loads a question and starts a new countdown.
 */
package cn.dalvato.telberel.activity;

import android.content.DialogInterface;

import com.argt.mcertongyizhi.R;

class DivideRestartListener implements DialogInterface.OnClickListener {
	final DivideResultHandler handler;

	DivideRestartListener(DivideResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.correctCount = 0;
		handler.activity.wrongCount = 0;

		handler.activity.resultView.setText(handler.activity
				.getString(R.string.whatright_wrong));

		handler.activity.updateScoreText();

		// When showAll is off, operation swaps within the pairs 0/1 and 2/3, so 0 becomes 1 and 3
		// becomes 2. Other values stay as they are.
		if (!handler.activity.showAll) {
			if (handler.activity.operation == 1) {
				handler.activity.operation = 0;
			} else if (handler.activity.operation == 0) {
				handler.activity.operation = 1;
			} else if (handler.activity.operation == 2) {
				handler.activity.operation = 3;
			} else if (handler.activity.operation == 3) {
				handler.activity.operation = 2;
			}
		}
		// Loaded after the swap, so the question uses the new operation.
		handler.activity.loadQuestion();
		// Must be set before the thread starts, since the thread's loop exits at once when
		// timeLeft is 0.
		handler.activity.timeLeft = 61;
		new DivideRestartCountdownThread(this).start();
	}
}
