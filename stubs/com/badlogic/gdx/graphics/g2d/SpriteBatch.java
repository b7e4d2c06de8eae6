package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX: draws pictures in batches; nothing is drawn here. */
public class SpriteBatch {

	private final Matrix4 projection = new Matrix4();

	/**
	 * No state check here; libGDX throws if begin comes twice without end.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void dispose() {
	}

	public Matrix4 getProjectionMatrix() {
		return projection;
	}
}
