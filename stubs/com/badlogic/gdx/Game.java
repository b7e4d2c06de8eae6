package com.badlogic.gdx;

/**
 * Stand-in for libGDX: an application that shows one {@link Screen} at a time and passes the frames, sizes,
 * pauses and resumes on to it.
 */
public abstract class Game implements ApplicationListener {

	private Screen screen;

	/** Hides the current screen, then shows the new one at the screen's size, before returning. */
	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.b.e(), Gdx.b.f());
		}
	}

	/** setScreen */
	public void a(Screen screen) {
		setScreen(screen);
	}

	public Screen getScreen() {
		return screen;
	}

	/** Renders the current screen. */
	@Override
	public void b() {
		if (screen != null) {
			screen.render(Gdx.b.g());
		}
	}

	@Override
	public void a(int width, int height) {
		resize(width, height);
	}

	public void resize(int width, int height) {
		if (screen != null) {
			screen.resize(width, height);
		}
	}

	@Override
	public void c() {
		if (screen != null) {
			screen.pause();
		}
	}

	@Override
	public void d() {
		if (screen != null) {
			screen.resume();
		}
	}

	/** dispose: hides the current screen. */
	@Override
	public void e() {
		if (screen != null) {
			screen.hide();
		}
	}

	public void dispose() {
		e();
	}
}
