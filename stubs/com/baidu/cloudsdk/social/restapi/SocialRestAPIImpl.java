package com.baidu.cloudsdk.social.restapi;

import android.content.Context;

import com.baidu.cloudsdk.b_2;
import com.baidu.cloudsdk.d;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the social networks' REST API. It reaches no service, so every request ends in an error.
 */
public class SocialRestAPIImpl {

	public SocialRestAPIImpl(Context context) {
	}

	/** Asks for the user name of the account signed in to the network. */
	public void a(String mediaType, d listener) {
		listener.onError(new b_2("no social service for " + mediaType));
	}
}
