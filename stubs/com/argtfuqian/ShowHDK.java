package com.argtfuqian;

import android.app.Activity;

/**
 * Stand-in for an ad SDK's entry point: ads are not shown here, so it does nothing.
 */
public class ShowHDK {

	public static void Show(Activity activity) {
	}
}
