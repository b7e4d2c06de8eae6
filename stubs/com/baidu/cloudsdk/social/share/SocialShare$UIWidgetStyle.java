package com.baidu.cloudsdk.social.share;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the look of the share panel.
 */
public enum SocialShare$UIWidgetStyle {
	DEFAULT, IOSLIKE
}
