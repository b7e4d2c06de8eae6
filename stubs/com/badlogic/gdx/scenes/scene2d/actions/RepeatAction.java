package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX: runs an action a number of times, or for ever; each pass starts it afresh. */
public class RepeatAction extends Action {

	public static final int FOREVER = -1;

	private final int count;
	private final Action action;
	private int executed;

	RepeatAction(int count, Action action) {
		this.count = count;
		this.action = action;
	}

	@Override
	public boolean act(float delta) {
		if (executed == count) {
			return true;
		}
		if (action.act(delta)) {
			if (actor == null || ++executed == count) {
				return true;
			}
			action.restart();
		}
		return false;
	}

	@Override
	public void restart() {
		executed = 0;
		action.restart();
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		action.setActor(actor);
	}
}
