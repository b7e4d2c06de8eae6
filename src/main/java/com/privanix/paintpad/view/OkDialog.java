/*
 * A single-button notice dialog. onCreate inflates the layout, sets the caution icon, enlarges the
 * message text and styles the OK button, and the message itself is supplied later through
 * setMessage. Pressing OK runs the callback and then dismisses the dialog.
 */
package com.privanix.paintpad.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.argt.mcertongyizhi.R;
import com.privanix.paintpad.common.ActionCallback;
import com.privanix.paintpad.util.ViewStyler;

public class OkDialog extends Dialog implements View.OnClickListener {
	private ImageButton okButton;
	private ImageView icon;
	private TextView messageView;
	private ActionCallback callback;
	private Context context;

	public OkDialog(Context context, ActionCallback callback) {
		super(context);
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.okdialog);
		okButton = (ImageButton) findViewById(R.id.imageButtonOkDialogOk);
		icon = (ImageView) findViewById(R.id.imageViewOkDialogCaution);
		messageView = (TextView) findViewById(R.id.textViewOkDialogMsg);
		icon.setImageResource(R.drawable.caution);
		messageView.setTextSize(20);
		okButton.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.finished));
		okButton.setOnClickListener(this);
		ViewStyler.apply(okButton);
		setTitle("注意");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the OK button is registered with this listener, so any other id falls through to
		// the empty default.
		case R.id.imageButtonOkDialogOk:
			callback.onConfirm();
			dismiss();
			break;

		default:
			break;
		}
	}

	/**
	 * messageView is set in onCreate, so this works only once the dialog has been created.
	 */
	public void setMessage(String message) {
		messageView.setText(message);
	}

}
