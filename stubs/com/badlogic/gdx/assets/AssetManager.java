package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX: loads queued assets of the app, one for each update, and hands them out by file
 * name. A missing file fails as on a device.
 */
public class AssetManager {

	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final HashMap<String, Object> loaded = new HashMap<String, Object>();

	/** load(fileName, type): queues the file, unless it is loaded. */
	public <T> void b(String fileName, Class<T> type) {
		if (!loaded.containsKey(fileName)) {
			queue.put(fileName, type);
		}
	}

	/** update(): loads the next queued file; true once none is left. */
	public boolean a() {
		// One file loads per call, synchronously; libGDX's update loads asynchronously, maybe over
		// several calls.
		Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
		if (next.hasNext()) {
			Map.Entry<String, Class<?>> asset = next.next();
			next.remove();
			loaded.put(asset.getKey(), load(Gdx.files.internal(asset.getKey()), asset.getValue()));
		}
		return queue.isEmpty();
	}

	private static Object load(FileHandle file, Class<?> type) {
		if (type == Texture.class) {
			return new Texture(file);
		} else if (type == TextureAtlas.class) {
			return new TextureAtlas(file);
		} else if (type == Sound.class) {
			return Gdx.audio.newSound(file);
		} else if (type == Music.class) {
			return new Music(file);
		}
		// A type with no loader fails here, during update; libGDX's load already throws for it.
		throw new IllegalArgumentException("No loader for type: " + type.getSimpleName());
	}

	/** getProgress(): the share of the files asked for that are loaded; 1 when none waits. */
	public float c() {
		return queue.isEmpty() ? 1 : loaded.size() / (float) (loaded.size() + queue.size());
	}

	/** get(fileName): fails when the file is not loaded. */
	@SuppressWarnings("unchecked")
	public <T> T a(String fileName) {
		Object asset = loaded.get(fileName);
		if (asset == null) {
			throw new RuntimeException("Asset not loaded: " + fileName);
		}
		return (T) asset;
	}

	public <T> T get(String fileName, Class<T> type) {
		return type.cast(a(fileName));
	}

	/** get(fileName, type) */
	public <T> T a(String fileName, Class<T> type) {
		return get(fileName, type);
	}

	/** clear(): forgets every file, loaded or queued. */
	public void e() {
		// Forgets the files without disposing them, unlike libGDX's clear.
		queue.clear();
		loaded.clear();
	}

	/** dispose() */
	public void d() {
		e();
	}
}
