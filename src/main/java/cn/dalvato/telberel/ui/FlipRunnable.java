/*
 * Runs the second half of a page flip on flipLayout, posted by FlipAnimationListener when the
 * first half ends. For side 1 it hides firstBlock, shows secondBlock and turns the layout from 270
 * to 360 degrees. Side 2 does the reverse, turning from 90 to 0. Any other value does nothing. The
 * newly shown block supplies the pivot, and currentPage records which block now faces front.
 */
package cn.dalvato.telberel.ui;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import cn.dalvato.telberel.widget.Rotate3dAnimation;

final class FlipRunnable implements Runnable {

	final MainActivity activity;
	private final int side;

	public FlipRunnable(MainActivity activity, int side) {
		this.activity = activity;
		this.side = side;
	}

	@Override
	public void run() {

		float finalRotation = 0;
		if (this.side == 1) {
			finalRotation = 270;
			final View secondBlock = activity.secondBlock;

			float centerX = secondBlock.getWidth() / 2.0f;
			float centerY = secondBlock.getHeight() / 2.0f;

			// not laid out yet, fall back to the measured size
			if (centerX == 0 || centerY == 0) {
				// Zero specs are UNSPECIFIED, so the block reports its natural size; for example,
				// 300 by 200 gives a pivot of 150, 100.
				secondBlock.measure(0, 0);
				centerX = secondBlock.getMeasuredWidth() / 2.0f;
				centerY = secondBlock.getMeasuredHeight() / 2.0f;
			}

			activity.firstBlock.setVisibility(View.INVISIBLE);
			secondBlock.setVisibility(View.VISIBLE);

			// Starts edge-on at 270 and ends face-on at 360; with reverse false the depth moves
			// from 310 to 0, so the view comes forward as it turns.
			final Rotate3dAnimation rotation = new Rotate3dAnimation(finalRotation, finalRotation + 90, centerX, centerY, 310.0f, false);

			rotation.setDuration(500);
			rotation.setFillAfter(true);
			rotation.setInterpolator(new DecelerateInterpolator());
			activity.flipLayout.startAnimation(rotation);
			activity.currentPage = 2;
		} else if (side == 2) {
			finalRotation = 90;
			final View firstBlock = activity.firstBlock;

			float centerX = firstBlock.getWidth() / 2.0f;
			float centerY = firstBlock.getHeight() / 2.0f;

			// not laid out yet, fall back to the measured size
			if (centerX == 0 || centerY == 0) {
				firstBlock.measure(0, 0);
				centerX = firstBlock.getMeasuredWidth() / 2.0f;
				centerY = firstBlock.getMeasuredHeight() / 2.0f;
			}

			activity.secondBlock.setVisibility(View.INVISIBLE);
			firstBlock.setVisibility(View.VISIBLE);

			final Rotate3dAnimation rotation = new Rotate3dAnimation(finalRotation, finalRotation - 90, centerX, centerY, 310.0f, false);

			rotation.setDuration(500);
			rotation.setFillAfter(true);
			rotation.setInterpolator(new DecelerateInterpolator());
			activity.flipLayout.startAnimation(rotation);
			activity.currentPage = 1;
		}

	}

}
