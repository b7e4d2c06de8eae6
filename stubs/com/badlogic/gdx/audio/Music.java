package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;

/**
 * Stand-in for libGDX: a music track. No device plays it: it keeps whether it is playing. A missing file
 * fails as on a device.
 */
public class Music {

	private boolean playing;

	public Music(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Stays playing even after libGDX would have ended the track.
	 */
	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}
}
