package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

import java.io.IOException;

/**
 * Stand-in for libGDX: a font of an AngelCode .fnt file and its page image. Nothing is drawn, so only the
 * files are opened (a missing one fails as on a device); colour and scale are kept.
 */
public class BitmapFont {

	private final Color color = new Color(1, 1, 1, 1);
	private float scale = 1;

	/**
	 * flip is ignored here.
	 */
	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		try {
			fontFile.read().close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		new Texture(imageFile);
	}

	/** getColor() */
	public Color a() {
		return color;
	}

	/** setColor(r, g, b, a) */
	public void a(float r, float g, float b, float a) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = a;
	}

	/** setScale(scale) */
	public void a(float scale) {
		// A scale of 0 is kept here; libGDX throws for it.
		this.scale = scale;
	}

	/** Nothing is held here, so nothing is freed. */
	public void dispose() {
	}
}
