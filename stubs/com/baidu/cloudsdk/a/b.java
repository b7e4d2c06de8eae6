package com.baidu.cloudsdk.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the SDK's images and sizes. An image named N is the app's drawable cloudsdk_N; sizes are given
 * for a screen 720 units wide.
 */
public class b {

	/** The image of that name as a plain BitmapDrawable, or null when there is none. */
	public static Drawable a(Context context, String name) {
		Resources res = context.getResources();
		int id = res.getIdentifier("cloudsdk_" + name, "drawable", context.getPackageName());
		return id == 0 ? null : new BitmapDrawable(res, BitmapFactory.decodeResource(res, id));
	}

	/** A size in design units, in pixels of this screen. */
	public static int a(Context context, int units) {
		return Math.round(units * context.getResources().getDisplayMetrics().widthPixels / 720f);
	}
}
