package com.badlogic.gdx;

/**
 * Stand-in for libGDX: a game, as the backend runs it: create() once, then resize(width, height) with the
 * screen size and render() every frame; pause() and resume() when the activity pauses and resumes,
 * dispose() when it ends.
 */
public interface ApplicationListener {

	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
