package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX: makes sounds. */
public interface Audio {

	/** Fails when the file is missing. */
	Sound newSound(FileHandle file);
}
