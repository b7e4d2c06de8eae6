package com.baidu.cloudsdk.b.c;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * its argument check.
 */
public class e {

	/** Throws IllegalArgumentException when the value is null. */
	public static void a(Object value, String name) {
		if (value == null) {
			throw new IllegalArgumentException(name + " should not be null");
		}
	}
}
