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

		// Side 1 shows secondBlock and turns 270 to 360; side 2 shows firstBlock and turns 90 to
		// 0; any other side does nothing.
		float finalRotation = 0;
		if (this.side == 1) {
			finalRotation = 270;
			final View block1 = activity.secondBlock;

			float centerX = block1.getWidth() / 2.0f;
			float centerY = block1.getHeight() / 2.0f;

			// not laid out yet, fall back to the measured size
			if (centerX == 0 || centerY == 0) {
				// Measuring with 0 specs is UNSPECIFIED mode, so the block reports its wanted
				// size.
				block1.measure(0, 0);
				centerX = block1.getMeasuredWidth() / 2.0f;
				centerY = block1.getMeasuredHeight() / 2.0f;
			}

			// The faces swap while the layout is edge-on, before the second quarter turn starts.
			activity.firstBlock.setVisibility(View.INVISIBLE);
			block1.setVisibility(View.VISIBLE);

			final Rotate3dAnimation rotation = new Rotate3dAnimation(finalRotation, finalRotation + 90, centerX, centerY, 310.0f, false);

			rotation.setDuration(500);
			// Keeps the final angle after the animation ends instead of snapping back.
			rotation.setFillAfter(true);
			rotation.setInterpolator(new DecelerateInterpolator());
			activity.flipLayout.startAnimation(rotation);
			activity.currentPage = 2;
		} else if (side == 2) {
			finalRotation = 90;
			final View block2 = activity.firstBlock;

			float centerX = block2.getWidth() / 2.0f;
			float centerY = block2.getHeight() / 2.0f;

			// not laid out yet, fall back to the measured size
			if (centerX == 0 || centerY == 0) {
				block2.measure(0, 0);
				centerX = block2.getMeasuredWidth() / 2.0f;
				centerY = block2.getMeasuredHeight() / 2.0f;
			}

			activity.secondBlock.setVisibility(View.INVISIBLE);
			block2.setVisibility(View.VISIBLE);

			final Rotate3dAnimation rotation = new Rotate3dAnimation(finalRotation, finalRotation - 90, centerX, centerY, 310.0f, false);

			rotation.setDuration(500);
			rotation.setFillAfter(true);
			rotation.setInterpolator(new DecelerateInterpolator());
			activity.flipLayout.startAnimation(rotation);
			activity.currentPage = 1;
		}

	}

}
