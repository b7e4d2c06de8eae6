package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Android backend: sounds are silent, see {@link Sound}. */
final class AndroidAudio implements Audio {

	@Override
	public Sound newSound(FileHandle file) {
		return new Sound(file);
	}
}
