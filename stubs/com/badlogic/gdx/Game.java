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
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen getScreen() {
		return screen;
	}

	/** Renders the current screen. */
	@Override
	public void render() {
		if (screen != null) {
			screen.render(Gdx.graphics.getDeltaTime());
		}
	}

	@Override
	public void resize(int width, int height) {
		if (screen != null) {
			screen.resize(width, height);
		}
	}

	@Override
	public void pause() {
		if (screen != null) {
			screen.pause();
		}
	}

	@Override
	public void resume() {
		if (screen != null) {
			screen.resume();
		}
	}

	/** Hides the current screen. */
	@Override
	public void dispose() {
		if (screen != null) {
			screen.hide();
		}
	}
}
