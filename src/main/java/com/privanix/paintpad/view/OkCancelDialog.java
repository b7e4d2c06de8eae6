/*
 * A two-button confirmation dialog whose views are looked up and styled in onCreate, with the
 * message supplied afterwards through setMessage. Pressing OK runs the supplied callback and then
 * closes the dialog. Pressing Cancel only closes it, so the callback never runs on cancel.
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

public class OkCancelDialog extends Dialog implements View.OnClickListener {
	private ImageButton okButton, cancelButton;
	private ImageView icon;
	private TextView messageView;
	private ActionCallback callback;
	private Context context;
	public OkCancelDialog(Context context, ActionCallback callback) {
		super(context);
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// messageView is assigned only here, so setMessage throws NullPointerException if it is
		// called before the dialog has been created.
		setContentView(R.layout.okcancledialog);
		okButton = (ImageButton) findViewById(R.id.imageButtonOkCancleDialogOk);
		cancelButton = (ImageButton) findViewById(R.id.imageButtonOkCancleDialogCancle);
		icon = (ImageView) findViewById(R.id.imageViewOkCancleDialog);
		messageView =(TextView) findViewById(R.id.textViewOkCanleDialogMsg);
		messageView.setTextSize(20);
		okButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.finished));
		okButton.setOnClickListener(this);
		cancelButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cancle));
		cancelButton.setOnClickListener(this);
		ViewStyler.apply(okButton);
		ViewStyler.apply(cancelButton);
		// Set title
		setTitle("注意");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageButtonOkCancleDialogOk:
			// The callback runs before dismiss, so it executes while the dialog is still showing.
			callback.onConfirm();
			dismiss();
			break;
		case R.id.imageButtonOkCancleDialogCancle:
			dismiss();
			break;

		default:
			break;
		}

	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

}
