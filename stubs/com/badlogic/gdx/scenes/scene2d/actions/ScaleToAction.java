package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX: scales the actor to a scale. */
public class ScaleToAction extends TemporalAction {

	private final float endX, endY;
	private float startX, startY;

	/**
	 * Fixed at construction; libGDX uses setScale and setDuration.
	 */
	ScaleToAction(float x, float y, float duration) {
		super(duration);
		endX = x;
		endY = y;
	}

	@Override
	void begin() {
		startX = actor.getScaleX();
		startY = actor.getScaleY();
	}

	@Override
	void update(float percent) {
		actor.setScale(lerp(startX, endX, percent), lerp(startY, endY, percent));
	}
}
