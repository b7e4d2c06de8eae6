package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX: something an actor tells about its events. */
public interface EventListener {

	/** True when the listener has handled the event. */
	boolean handle(Event event);
}
