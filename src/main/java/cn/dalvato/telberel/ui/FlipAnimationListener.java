package cn.dalvato.telberel.ui;

import android.view.animation.Animation;

final class FlipAnimationListener implements Animation.AnimationListener {

	final MainActivity activity;

	private final int side;

	FlipAnimationListener(MainActivity activity, int side) {
		this.activity = activity;
		this.side = side;
	}

	@Override
	public void onAnimationStart(Animation animation) {

		// the animation has just started
	}

	/**
	 * Posted rather than run inline so the second half of the flip starts after this animation has
	 * fully ended.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		// the animation has ended
		activity.flipLayout.post(new FlipRunnable(this.activity, this.side));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

		// the animation has started repeating
	}

}
