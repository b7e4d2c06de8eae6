/*
 * Runs after fish C's pull-up; resultReady starts render's dialog step.
 */
package cn.mitevik;

class RoundEndTaskC implements Runnable {
	final GameScreen screen;

	RoundEndTaskC(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.resultReady = true;
		screen.hookReturned = false;
	}
}
