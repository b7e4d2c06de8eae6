/*
 * Runs when the hook's sequence ends, allowing the next click to launch again.
 */
package cn.mitevik;

class ResetRoundTask implements Runnable {
	final GameScreen screen;

	ResetRoundTask(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.state = 0;
		screen.caught = false;
		screen.hookReturned = false;
	}
}
