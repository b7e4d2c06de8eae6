package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's Android backend: how the game view is set up. */
public class AndroidApplicationConfiguration {

	/** Asks for OpenGL ES 2.0; nothing is drawn here either way. */
	public boolean useGL20;
}
