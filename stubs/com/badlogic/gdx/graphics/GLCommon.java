package com.badlogic.gdx.graphics;

/** Stand-in for libGDX: the GL calls the games make. Nothing is drawn, so clearing does nothing. */
public interface GLCommon {

	int GL_DEPTH_BUFFER_BIT = 0x100;
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);
}
