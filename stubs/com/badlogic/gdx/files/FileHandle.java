package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX: an internal file, that is a path in the app's assets. */
public class FileHandle {

	private final String path;
	private final AssetManager assets;

	public FileHandle(String path, AssetManager assets) {
		this.path = path;
		this.assets = assets;
	}

	public String path() {
		return path;
	}

	/** Opens the file; a missing file fails as on a device. */
	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("File not found: " + path + " (Internal)", e);
		}
	}

	/** The file of that name in this directory. */
	public FileHandle child(String name) {
		return new FileHandle(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name, assets);
	}

	/** The directory that holds this file. */
	public FileHandle parent() {
		return new FileHandle(path.substring(0, Math.max(0, path.lastIndexOf('/'))), assets);
	}
}
