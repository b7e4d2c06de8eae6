package com.baidu.cloudsdk.social.oauth;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.cloudsdk.b_2;
import com.baidu.cloudsdk.e;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the sign-in screen of a social network. Sign-in always refuses: the screen reports the failure
 * to the listener registered before it started, and ends.
 */
public class SocialOAuthActivity extends Activity {

	private static e listener;

	public static void a(e l) {
		listener = l;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (listener != null) {
			listener.onError(new b_2("sign-in to " + getIntent().getStringExtra("media_type") + " refused"));
			listener = null;
		}
		finish();
	}
}
