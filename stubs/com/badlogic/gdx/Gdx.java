package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GLCommon;

/**
 * Stand-in for libGDX: the services of the running game. The backend sets each field before every callback.
 */
public class Gdx {

	/** The application. */
	public static Application app;

	/** Screen size and frame time. */
	public static Graphics graphics;

	public static Audio audio;

	/** Touches, keys, accelerometer. */
	public static Input input;

	/** The app's assets. */
	public static Files files;

	public static GLCommon gl;
}
