package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX: something an actor does over time, advanced by the stage's act. */
public abstract class Action {

	/** The actor the action runs on; null once it is removed from its actor. */
	protected Actor actor;

	/** Advances the action by delta seconds; true once it is done. */
	public abstract boolean act(float delta);

	/** Makes the action run again from its start. */
	public void restart() {
	}

	/**
	 * Unlike libGDX, sets no target, frees no pool.
	 */
	public void setActor(Actor actor) {
		this.actor = actor;
	}
}
