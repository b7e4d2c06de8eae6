package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for libGDX: a particle effect of a Particle Editor file. Nothing is drawn; the effect keeps its
 * position and time, and is complete once no emitter is continuous and the longest emitter has run its
 * duration plus a particle's life. Of the file, each emitter (a name line, emitters parted by a blank line)
 * gives the lowMin of "- Duration -", the highMax of "- Life -", "continuous" of "- Options -" and the image
 * named under "- Image Path -", which is opened in the images directory.
 */
public class ParticleEffect {

	private final Array<ParticleEmitter> emitters;
	private float x, y, time;

	public ParticleEffect() {
		emitters = new Array<ParticleEmitter>();
	}

	/** A copy of the effect, started. */
	ParticleEffect(ParticleEffect effect) {
		// The emitters are shared with the source effect, not copied one by one as libGDX does.
		emitters = new Array<ParticleEmitter>(effect.emitters);
	}

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		emitters.d();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read(), StandardCharsets.UTF_8))) {
			ParticleEmitter emitter = null;
			String section = "";
			for (String line; (line = reader.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty()) {
					emitter = null;
				} else if (emitter == null) {
					emitter = new ParticleEmitter();
					emitters.add(emitter);
				} else if (line.startsWith("- ")) {
					section = line;
				} else if (section.equals("- Duration -") && line.startsWith("lowMin:")) {
					emitter.duration = Float.parseFloat(line.substring(7).trim());
				} else if (section.equals("- Life -") && line.startsWith("highMax:")) {
					emitter.life = Float.parseFloat(line.substring(8).trim());
				} else if (section.equals("- Options -") && line.startsWith("continuous:")) {
					emitter.continuous = line.endsWith("true");
				} else if (section.equals("- Image Path -")) {
					new Texture(imagesDir.child(line.substring(line.replace('\\', '/').lastIndexOf('/') + 1)));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error loading effect: " + effectFile.path(), e);
		}
	}

	/** load(effectFile, imagesDir) */
	public void a(FileHandle effectFile, FileHandle imagesDir) {
		load(effectFile, imagesDir);
	}

	/** setPosition(x, y) */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Advances the effect by delta seconds; nothing is drawn. */
	public void draw(SpriteBatch batch, float delta) {
		time += delta * 1000;
	}

	/** draw(batch, delta) */
	public void a(SpriteBatch batch, float delta) {
		draw(batch, delta);
	}

	/** isComplete() */
	public boolean b() {
		for (ParticleEmitter emitter : emitters) {
			// Complete here once time reaches duration plus life, e.g. 500 + 1000 ms after 1.5 s
			// of draws; libGDX also waits out each emitter's delay and its live particles.
			if (emitter.continuous || time < emitter.duration + emitter.life) {
				return false;
			}
		}
		return true;
	}

	/** getEmitters(): the live list. */
	public Array<ParticleEmitter> c() {
		return emitters;
	}

	/** dispose(): no image is held, so nothing is freed. */
	public void d() {
	}
}
