package com.baidu.cloudsdk.social.share;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the share part's texts and image names. The text under key K is the app's string cloudsdk_K;
 * the image under key K is named K (see com.baidu.cloudsdk.a.b).
 */
public class SocialShareConfig {

	private final Context context;

	protected SocialShareConfig(Context context) {
		this.context = context;
	}

	public static SocialShareConfig a(Context context) {
		return new SocialShareConfig(context);
	}

	public String b(String key) {
		Resources res = context.getResources();
		return res.getString(res.getIdentifier("cloudsdk_" + key, "string", context.getPackageName()));
	}

	public String c(String key) {
		return key;
	}
}
