package com.baidu.cloudsdk.social.share.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.cloudsdk.a.b;
import com.baidu.cloudsdk.e;
import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;
import com.baidu.cloudsdk.social.share.SocialShareConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentLimitWatcher;
import unnamed.LocationView;
import unnamed.ShareAdapter;
import unnamed.ShareCheckImageView;
import unnamed.ShareItem;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the dialog that edits a share before it is sent. It holds the text with a counter of the
 * characters left, the picture tile, the location line and the list of targets; sending posts the
 * text to the chosen network and to each target switched on in the list.
 */
public class ShareContentEditDialog extends Dialog {

	private static final int LIMIT = 140;

	private final SocialShare share;
	private final String mediaType;
	private final e callback;
	private final List<ShareItem> items = new ArrayList<ShareItem>();
	private final ShareAdapter adapter;
	private final TextView counter;

	public ShareContentEditDialog(Context context, SocialShare share, ShareContent content, String mediaType,
			e callback) {
		super(context);
		this.share = share;
		this.mediaType = mediaType;
		this.callback = callback;
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);

		final EditText text = new EditText(context);
		counter = new TextView(context);
		counter.addTextChangedListener(new ContentLimitWatcher(this));
		text.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				counter.setText(String.valueOf(LIMIT - s.length()));
			}
		});
		text.setText(content == null ? "" : content.text);
		root.addView(text);
		root.addView(counter);

		ShareCheckImageView picture = new ShareCheckImageView(context);
		picture.setClickable(true);
		root.addView(picture, new LinearLayout.LayoutParams(b.a(context, 126), b.a(context, 156)));
		LocationView location = new LocationView(context);
		location.setClickable(true);
		location.setLocationEnabled(true);
		location.updateLocation(null);
		root.addView(location);

		for (MediaType media : MediaType.values()) {
			items.add(new ShareItem(context, media));
		}
		adapter = new ShareAdapter(context, items, this);
		ListView list = new ListView(context);
		list.setAdapter(adapter);
		root.addView(list);

		Button send = new Button(context);
		send.setText(SocialShareConfig.a(context).b("send_button_text"));
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send(text.getText().toString());
			}
		});
		root.addView(send);
		setContentView(root);
	}

	private void send(String text) {
		dismiss();
		share.a(new ShareContent(text), mediaType, callback, false);
		for (ShareItem item : items) {
			if (item.checked && !item.mediaType.toString().equals(mediaType)) {
				share.a(new ShareContent(text), item.mediaType.toString(), callback, false);
			}
		}
	}

	/** The counter of characters left. */
	public static TextView a(ShareContentEditDialog dialog) {
		return dialog.counter;
	}

	/** The tag of the dialog's log lines. */
	public static String c() {
		return "ShareContentEditDialog";
	}

	public SocialShare a() {
		return share;
	}

	/** The targets switched on have changed: shows the new state on every row. */
	public void b() {
		adapter.notifyDataSetChanged();
	}
}
