package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;

/**
 * Stand-in for libGDX: a short sound. No device plays it: it counts its plays. A missing file fails as on
 * a device.
 */
public class Sound {

	private long plays;

	public Sound(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The id of this play. */
	public long play() {
		// Never fails here; libGDX returns -1 when a play fails.
		return ++plays;
	}

	/** How often it was played (no device is there to hear it). */
	public long getPlays() {
		return plays;
	}

	/** Nothing is held here, so nothing is freed. */
	public void dispose() {
	}
}
