package com.capricorn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for a ray menu widget library (not on Maven Central): a row that holds each item with its click
 * listener.
 */
public class RayMenu extends LinearLayout {

	public RayMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Items here appear at once in a plain row, unlike the real RayMenu, which slides them out in
	 * a line when tapped.
	 */
	public void addItem(View item, OnClickListener listener) {
		item.setOnClickListener(listener);
		addView(item);
	}
}
