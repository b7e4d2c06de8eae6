/*
 * The fields capture the progress values set by the superclass constructor, and the secondary bar
 * then shows their sum; for example, 30 plus 20 gives 50.
 */
package cn.dalvato.telberel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyProgressBar extends ProgressBar {

	private int secondaryProgress = getSecondaryProgress();
	private int progress = getProgress();

	public MyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSecondaryProgress(secondaryProgress + progress);
	}
}
