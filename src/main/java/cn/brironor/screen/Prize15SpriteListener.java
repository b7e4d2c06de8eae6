/*
 * Click handler on a GameScreen that plays effect sound 0 and rebuilds the round when
 * prize15Sprite's flag is set, and sound 1 otherwise.
 */
package cn.brironor.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click on prize15Sprite. It counts only while that sprite's flag is set.
 */
class Prize15SpriteListener extends ClickListener {
	final GameScreen screen;

	Prize15SpriteListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Read at click time from the sprite that game holds; the listener stores no copy of the
		// flag.
		if (screen.game.prize15Sprite.flag) {
			screen.game.effectSounds.get(0).play();
			screen.setupMovers();
			// Re-added after the movers so the panels stay on top of the new round.
			screen.setupMenu();
		} else {
			screen.game.effectSounds.get(1).play();
		}
	}
}
