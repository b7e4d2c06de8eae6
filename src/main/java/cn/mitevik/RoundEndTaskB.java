/*
 * Runs after fish B's pull-up; resultReady starts render's dialog step.
 */
package cn.mitevik;

class RoundEndTaskB implements Runnable {
	final GameScreen screen;

	RoundEndTaskB(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.resultReady = true;
		screen.hookReturned = false;
	}
}
