package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX: the app's files. */
public interface Files {

	/** A file of the app's assets. */
	FileHandle internal(String path);
}
