/*
 * Selects level 7 from the MenuScreen: it stores 7 in owner.level, passes digitImage6 (the image
 * choiceFor uses for 7) a new pulse to scale 1.2 over one second and back to 1.0 over one second,
 * and plays digitSounds entry 7.
 */
package cn.brironor.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectLevel7Listener extends ClickListener {
	final MenuScreen owner;

	SelectLevel7Listener(MenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(final InputEvent event, final float x, final float y) {
		owner.level = 7;
		final ScaleToAction back = Actions.scaleTo(1.0F, 1.0F, 1.0F);
		final SequenceAction seq = Actions.sequence(
				Actions.scaleTo(1.2F, 1.2F, 1.0F),
				back);
		owner.game.digitImage5.b();
		owner.game.digitImage6.a(seq);
		owner.game.stage.a(owner.game.digitImage6);
		owner.game.digitSounds.get(owner.level).play();
	}
}
