package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX: a rectangle of a texture, in pixels from its top left corner. */
public class TextureRegion {

	final Texture texture;
	int x, y, width, height;
	private boolean flipX, flipY;

	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** split(texture, tileWidth, tileHeight): the whole tiles, [row][column], rows from the top. */
	public static TextureRegion[][] a(Texture texture, int tileWidth, int tileHeight) {
		TextureRegion[][] tiles = new TextureRegion[texture.getHeight() / tileHeight][texture.getWidth() / tileWidth];
		for (int row = 0; row < tiles.length; row++) {
			for (int column = 0; column < tiles[row].length; column++) {
				tiles[row][column] = new TextureRegion(texture, column * tileWidth, row * tileHeight, tileWidth,
						tileHeight);
			}
		}
		return tiles;
	}

	/** flip(x, y): mirrors the region in the given directions. */
	public void a(boolean x, boolean y) {
		flipX ^= x;
		flipY ^= y;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}

	@Override
	public String toString() {
		boolean whole = x == 0 && y == 0 && width == texture.getWidth() && height == texture.getHeight();
		return texture + (whole ? "" : " [" + x + "," + y + " " + width + "x" + height + "]")
				+ (flipX ? " flipped x" : "") + (flipY ? " flipped y" : "");
	}
}
