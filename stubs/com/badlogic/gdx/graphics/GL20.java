package com.badlogic.gdx.graphics;

/** Stand-in for libGDX: OpenGL ES 2.0; its constants are those of {@link GLCommon}. */
public interface GL20 extends GLCommon {
}
