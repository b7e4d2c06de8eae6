/*
 * Runs after fish A's pull-up; resultReady starts render's dialog step.
 */
package cn.mitevik;

class RoundEndTaskA implements Runnable {
	final GameScreen screen;

	RoundEndTaskA(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.resultReady = true;
		screen.hookReturned = false;
	}
}
