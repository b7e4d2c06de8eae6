package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX: one emitter of a particle effect, with the timing read from the effect file. */
public class ParticleEmitter {

	/** Milliseconds it emits, and the longest life of a particle. */
	float duration, life;
	boolean continuous;
}
