package com.baidu.cloudsdk;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the error a callback receives.
 */
public class b_2 extends Exception {

	public b_2(String message) {
		super(message);
	}
}
