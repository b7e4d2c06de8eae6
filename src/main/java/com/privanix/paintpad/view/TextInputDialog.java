/*
 * Dialog with one text field and an OK button. Its click goes to a new ConfirmButtonListener built
 * around this dialog. The callback and the text field are package-private fields, so that listener
 * can reach them.
 */
package com.privanix.paintpad.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.argt.mcertongyizhi.R;
import com.privanix.paintpad.interfaces.NameCallback;
import com.privanix.paintpad.util.ViewStyler;

/**
 * Asks for a name; OK hands the typed text to the listener and closes.
 */
public class TextInputDialog extends Dialog implements View.OnClickListener {
	NameCallback listener;
	/**
	 * Null until onCreate has run.
	 */
	EditText inputField;

	public TextInputDialog(Context context, NameCallback listener) {
		super(context);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textinputdialog);
		inputField = (EditText) findViewById(R.id.editTextInputName);
		ImageButton okButton = (ImageButton) findViewById(R.id.imageButtonTextInputOk);
		okButton.setOnClickListener(this);
		// Adds dim-while-pressed feedback on top of the click listener; the styler does not
		// consume touches, so clicks still arrive.
		ViewStyler.apply(okButton);
		setTitle("图画的名字");
	}

	@Override
	public void onClick(View v) {
		new ConfirmButtonListener(this).onConfirm();
	}
}
