package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX: hands out started copies of an effect. */
public class ParticleEffectPool {

	private final ParticleEffect effect;

	/**
	 * initialCapacity and max are ignored here.
	 */
	public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
		this.effect = effect;
	}

	/** obtain(): a started copy of the effect. Nothing is ever given back to the pool, so each is new. */
	public PooledEffect c() {
		return new PooledEffect(effect);
	}

	/** clear(): drops the effects given back to the pool; none ever is. */
	public void e() {
	}

	/** An effect handed out by a pool. */
	public static class PooledEffect extends ParticleEffect {

		PooledEffect(ParticleEffect effect) {
			super(effect);
		}
	}
}
