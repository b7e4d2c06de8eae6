/*
 * Every method has an empty default here; in libGDX they are all abstract.
 */
package com.badlogic.gdx;

/** Stand-in for libGDX: one screen of a {@link Game}. */
public interface Screen {

	default void render(float delta) {
	}

	default void resize(int width, int height) {
	}

	default void show() {
	}

	default void hide() {
	}

	default void pause() {
	}

	default void resume() {
	}

	default void dispose() {
	}
}
