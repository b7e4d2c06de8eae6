package com.badlogic.gdx;

/**
 * Stand-in for libGDX: one screen of a {@link Game}. The game calls the plain names; each forwards to its
 * short twin, so a screen may override either.
 */
public interface Screen {

	default void render(float delta) {
		a(delta);
	}

	default void a(float delta) {
	}

	default void resize(int width, int height) {
		a(width, height);
	}

	default void a(int width, int height) {
	}

	default void show() {
		a();
	}

	default void a() {
	}

	default void hide() {
		c();
	}

	default void c() {
	}

	default void pause() {
		e();
	}

	default void e() {
	}

	default void resume() {
		f();
	}

	default void f() {
	}

	default void dispose() {
	}
}
