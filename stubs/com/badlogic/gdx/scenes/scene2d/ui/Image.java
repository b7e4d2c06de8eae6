package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Stand-in for libGDX: an actor that shows a picture, as large as the picture it is made with. */
public class Image extends Actor {

	private Drawable drawable;

	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	public Image(TextureRegion region) {
		drawable = new TextureRegionDrawable(region);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	/** setDrawable: the picture changes, the size stays. */
	public void a(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public String toString() {
		return super.toString() + " " + drawable;
	}
}
