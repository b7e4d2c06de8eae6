package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Stand-in for libGDX: an action that runs for a duration; from its first act it takes its start from the
 * actor, and at its end it sets exactly its target.
 */
public abstract class TemporalAction extends Action {

	private final float duration;
	private float time;
	private boolean began;

	TemporalAction(float duration) {
		this.duration = duration;
	}

	@Override
	public boolean act(float delta) {
		// No interpolation, reverse or end(); libGDX stops updating once complete, this updates
		// again each act.
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		boolean done = time >= duration;
		update(done ? 1 : time / duration);
		return done;
	}

	@Override
	public void restart() {
		time = 0;
		began = false;
	}

	/** Takes the start from the actor. */
	abstract void begin();

	/** Sets the actor to this share of the way, from 0 to 1. */
	abstract void update(float percent);

	static float lerp(float from, float to, float percent) {
		return percent == 1 ? to : from + (to - from) * percent;
	}
}
