package com.baidu.cloudsdk.social.core;

import java.util.Locale;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the social networks a share can go to. A network's name, in lower case, is its key for texts,
 * images and requests.
 */
public enum MediaType {
	QZONE, SINAWEIBO;

	@Override
	public String toString() {
		return name().toLowerCase(Locale.US);
	}
}
