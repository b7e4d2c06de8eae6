/*
 * When the fisherman image is clicked, it gets a sequence of two ScaleToActions (1.1, then back to
 * 1.0), and the hook is launched only if no launch is running.
 */
package cn.mitevik;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PressScaleListener extends ClickListener {
	final GameScreen screen;

	PressScaleListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		screen.game.fishmenImage.e();
		ScaleToAction scaleAction = Actions.b(1.1f, 1.1f, 0.7f);
		ScaleToAction scaleAction2 = Actions.b(1.0f, 1.0f, 0.5f);
		screen.game.fishmenImage.a(new SequenceAction(scaleAction, scaleAction2));

		// launchHook sets state 2, so clicks during a launch only play the scale sequence.
		if (screen.state == 0) {
			screen.launchHook();
		}
	}
}
