package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Stand-in for libGDX: makes the actions; each short name forwards to the plain one. */
public class Actions {

	public static MoveToAction moveTo(float x, float y, float duration) {
		// A new action each call; libGDX takes actions from a pool.
		return new MoveToAction(x, y, duration);
	}

	/** moveTo */
	public static MoveToAction a(float x, float y, float duration) {
		return moveTo(x, y, duration);
	}

	public static ScaleToAction scaleTo(float x, float y, float duration) {
		return new ScaleToAction(x, y, duration);
	}

	/** scaleTo */
	public static ScaleToAction b(float x, float y, float duration) {
		return scaleTo(x, y, duration);
	}

	/** alpha(alpha, duration) */
	public static AlphaAction a(float alpha, float duration) {
		return new AlphaAction(alpha, duration);
	}

	/** rotateBy(degrees), at once */
	public static RotateByAction a(float degrees) {
		return new RotateByAction(degrees, 0);
	}

	/** A count of {@link RepeatAction#FOREVER} repeats for ever. */
	public static RepeatAction repeat(int count, Action action) {
		return new RepeatAction(count, action);
	}

	/** repeat */
	public static RepeatAction a(int count, Action action) {
		return repeat(count, action);
	}

	public static RepeatAction forever(Action action) {
		return repeat(RepeatAction.FOREVER, action);
	}

	/**
	 * Only two actions; libGDX's sequence takes any number.
	 */
	public static SequenceAction sequence(Action action1, Action action2) {
		return new SequenceAction(action1, action2);
	}

	/** sequence */
	public static SequenceAction a(Action action1, Action action2) {
		return sequence(action1, action2);
	}

	public static RunnableAction run(Runnable runnable) {
		return new RunnableAction(runnable);
	}

	/** run */
	public static RunnableAction a(Runnable runnable) {
		return run(runnable);
	}
}
