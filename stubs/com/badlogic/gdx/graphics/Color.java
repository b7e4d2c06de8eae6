package com.badlogic.gdx.graphics;

/** Stand-in for libGDX: a colour, components from 0 to 1. */
public class Color {

	public float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		// No clamping here; libGDX clamps each component to 0..1.
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
