package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Stand-in for libGDX: runs a runnable once, when reached. */
public class RunnableAction extends Action {

	private final Runnable runnable;
	private boolean ran;

	/**
	 * Fixed here; libGDX sets it via setRunnable.
	 */
	RunnableAction(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public boolean act(float delta) {
		if (!ran) {
			ran = true;
			runnable.run();
		}
		return true;
	}

	@Override
	public void restart() {
		ran = false;
	}
}
