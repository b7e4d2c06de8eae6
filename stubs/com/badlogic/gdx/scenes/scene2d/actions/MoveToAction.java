package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX: moves the actor in a straight line to a position. */
public class MoveToAction extends TemporalAction {

	private final float endX, endY;
	private float startX, startY;

	MoveToAction(float x, float y, float duration) {
		super(duration);
		endX = x;
		endY = y;
	}

	@Override
	void begin() {
		startX = actor.l();
		startY = actor.m();
	}

	@Override
	void update(float percent) {
		actor.a(lerp(startX, endX, percent), lerp(startY, endY, percent));
	}
}
