package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX: draws pictures in batches; nothing is drawn here. */
public class SpriteBatch {

	private final Matrix4 projection = new Matrix4();

	/** begin() */
	public void b() {
	}

	/** end() */
	public void c() {
	}

	/** dispose() */
	public void d() {
	}

	/** getProjectionMatrix() */
	public Matrix4 g() {
		return projection;
	}
}
