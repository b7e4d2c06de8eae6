package com.baidu.cloudsdk.social.oauth;

import android.content.Context;

import com.baidu.cloudsdk.social.share.SocialShareConfig;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the sign-in part's texts and image names, from the same table as the share part's.
 */
public class SocialConfig extends SocialShareConfig {

	private SocialConfig(Context context) {
		super(context);
	}

	public static SocialConfig a(Context context) {
		return new SocialConfig(context);
	}
}
