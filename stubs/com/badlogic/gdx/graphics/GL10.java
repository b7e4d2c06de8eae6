package com.badlogic.gdx.graphics;

/** Stand-in for libGDX: OpenGL ES 1.x; its constants are those of {@link GLCommon}. */
public interface GL10 extends GLCommon {
}
