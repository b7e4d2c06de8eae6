package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GLCommon;

/**
 * Stand-in for libGDX (the code calls it under ProGuard names the real library lacks): the services of the
 * running game. The backend sets each field before every callback; two names of one service hold the same
 * object.
 */
public class Gdx {

	/** The application (app). */
	public static Application a;

	/** The graphics (graphics): screen size and frame time. */
	public static Graphics b, graphics;

	/** The audio (audio). */
	public static Audio c;

	/** The input (input): touches, keys, accelerometer. */
	public static Input d, input;

	/** The files (files): the app's assets. */
	public static Files e, files;

	/** The GL (gl). */
	public static GLCommon g;
}
