package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX: the app's files. */
public interface Files {

	/** internal(path): a file of the app's assets. */
	FileHandle b(String path);
}
