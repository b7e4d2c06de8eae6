package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX: an event on an actor, told to the listeners of that actor and of its parents. */
public class Event {

	Stage stage;
	Actor target, listenerActor;
	boolean handled;

	/** getListenerActor(): the actor whose listener is being told. */
	public Actor e() {
		return listenerActor;
	}
}
