/*
 * When the dialog image is clicked, this starts a fresh round on the owning GameScreen through
 * setupRound.
 */
package cn.mitevik;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogClickListener extends ClickListener {
	final GameScreen screen;

	DialogClickListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		System.out.println("dialog_click()");
		screen.setupRound();

	}
}
