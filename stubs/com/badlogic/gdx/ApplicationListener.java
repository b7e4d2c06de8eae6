package com.badlogic.gdx;

/**
 * Stand-in for libGDX: a game, as the backend runs it: a() once, then a(int, int) with the screen size and
 * b() every frame; c() and d() when the activity pauses and resumes, e() when it ends.
 */
public interface ApplicationListener {

	/** create() */
	void a();

	/** resize(width, height) */
	void a(int width, int height);

	/** render() */
	void b();

	/** pause() */
	void c();

	/** resume() */
	void d();

	/** dispose() */
	void e();
}
