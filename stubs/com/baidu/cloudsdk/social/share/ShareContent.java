package com.baidu.cloudsdk.social.share;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * what is shared, its text.
 */
public class ShareContent {

	public final String text;

	public ShareContent(String text) {
		this.text = text;
	}
}
