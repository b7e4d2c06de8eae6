package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for libGDX: the named regions of a TexturePacker file. Each page is the name of its image file
 * (beside the pack file) after a blank line, then its settings; each region is a name line followed by
 * indented "key: value" lines, of which xy, size and index are read (rotated regions are not supported).
 */
public class TextureAtlas {

	private final ArrayList<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	public TextureAtlas(FileHandle packFile) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
			Texture page = null;
			AtlasRegion region = null;
			for (String line; (line = reader.readLine()) != null;) {
				int colon = line.indexOf(':');
				if (line.trim().isEmpty()) {
					page = null;
					region = null;
				} else if (page == null) {
					page = new Texture(packFile.parent().child(line.trim()));
				} else if (colon < 0) {
					region = new AtlasRegion(page, line.trim());
					regions.add(region);
				} else if (region != null) {
					String key = line.substring(0, colon).trim();
					String[] v = line.substring(colon + 1).split(",");
					if (key.equals("xy")) {
						region.x = Integer.parseInt(v[0].trim());
						region.y = Integer.parseInt(v[1].trim());
					} else if (key.equals("size")) {
						region.width = Integer.parseInt(v[0].trim());
						region.height = Integer.parseInt(v[1].trim());
					} else if (key.equals("index")) {
						region.index = Integer.parseInt(v[0].trim());
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading pack file: " + packFile.path(), e);
		}
	}

	/** findRegion(name): the first region of that name. */
	public AtlasRegion a(String name) {
		return a(name, -2);
	}

	/** findRegion(name, index): the region of that name and index; an index of -2 takes any. */
	public AtlasRegion a(String name, int index) {
		for (AtlasRegion region : regions) {
			// An index of -2 matches any region of that name here; libGDX compares it like any
			// other index.
			if (region.name.equals(name) && (index == -2 || region.index == index)) {
				return region;
			}
		}
		return null;
	}

	/** A named region of a page. */
	public static class AtlasRegion extends TextureRegion {

		final String name;
		int index = -1;

		AtlasRegion(Texture page, String name) {
			super(page, 0, 0, 0, 0);
			this.name = name;
		}

		@Override
		public String toString() {
			return name + (index == -1 ? "" : "_" + index) + " of " + super.toString();
		}
	}
}
