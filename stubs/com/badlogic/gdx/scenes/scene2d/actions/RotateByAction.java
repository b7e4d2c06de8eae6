package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX: turns the actor by some degrees. */
public class RotateByAction extends TemporalAction {

	private final float amount;
	private float done;

	RotateByAction(float amount, float duration) {
		super(duration);
		this.amount = amount;
	}

	@Override
	void begin() {
		done = 0;
	}

	@Override
	void update(float percent) {
		actor.setRotation(actor.getRotation() + amount * percent - done);
		done = amount * percent;
	}
}
