package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Stand-in for libGDX: an image file. Nothing is drawn, so only its size is read, from the PNG header; a
 * missing or unreadable file fails as on a device.
 */
public class Texture {

	private final String path;
	private final int width, height;

	public Texture(FileHandle file) {
		path = file.path();
		try (DataInputStream in = new DataInputStream(file.read())) {
			// signature (8), IHDR length and type (8), then width and height
			in.skipBytes(16);
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + path, e);
		}
	}

	/** An internal file: the app's assets. */
	public Texture(String internalPath) {
		this(Gdx.files.internal(internalPath));
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Nothing is held here, so nothing is freed. */
	public void dispose() {
	}

	@Override
	public String toString() {
		return path;
	}
}
