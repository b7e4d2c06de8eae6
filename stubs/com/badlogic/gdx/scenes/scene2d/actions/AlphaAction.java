package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX: fades the actor's colour to an alpha. */
public class AlphaAction extends TemporalAction {

	private final float end;
	private float start;

	AlphaAction(float alpha, float duration) {
		super(duration);
		end = alpha;
	}

	@Override
	void begin() {
		start = actor.getColor().a;
	}

	@Override
	void update(float percent) {
		actor.getColor().a = lerp(start, end, percent);
	}
}
