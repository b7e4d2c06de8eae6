package com.badlogic.gdx;

/** Stand-in for libGDX: the screen the game shows on. */
public interface Graphics {

	/** In pixels. */
	int getWidth();

	/** In pixels. */
	int getHeight();

	/** Seconds since the previous frame. */
	float getDeltaTime();
}
