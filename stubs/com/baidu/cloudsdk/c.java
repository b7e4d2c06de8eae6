package com.baidu.cloudsdk;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * its debug switch. When on, the share UI logs the data it receives.
 */
public class c {

	public static boolean a;
}
