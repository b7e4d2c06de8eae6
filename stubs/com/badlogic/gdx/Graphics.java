package com.badlogic.gdx;

/** Stand-in for libGDX: the screen the game shows on. */
public interface Graphics {

	/** getWidth(), in pixels. */
	int e();

	/** getHeight(), in pixels. */
	int f();

	/** getDeltaTime(): seconds since the previous frame. */
	float g();
}
