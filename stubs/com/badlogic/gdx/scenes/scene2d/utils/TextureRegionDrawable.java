package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for libGDX: a picture that is a texture region. */
public class TextureRegionDrawable implements Drawable {

	private final TextureRegion region;

	public TextureRegionDrawable(TextureRegion region) {
		this.region = region;
	}

	@Override
	public String toString() {
		return region.toString();
	}
}
