package com.baidu.cloudsdk.social.share;

import android.content.Context;

import com.baidu.cloudsdk.b_2;
import com.baidu.cloudsdk.e;
import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * shares content to a social network. Posting reaches no service, so it ends in an error.
 */
public class SocialShare {

	/** The look of the share panel. */
	public enum UIWidgetStyle {
		DEFAULT, IOSLIKE
	}

	private final Context context;

	public SocialShare(Context context) {
		this.context = context;
	}

	public Context b() {
		return context;
	}

	/** The app's id at the social networks: its package name. */
	public String c() {
		return context.getPackageName();
	}

	/** Opens the edit dialog for the content first when edit is true; else posts it. */
	public void a(ShareContent content, String mediaType, e callback, boolean edit) {
		if (edit) {
			new ShareContentEditDialog(context, this, content, mediaType, callback).show();
		} else {
			callback.onError(new b_2("no social service for " + mediaType));
		}
	}
}
