package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX: runs its actions one after another, the next from the frame after the one before
 * ends; it stops when its actor's actions are cleared.
 */
public class SequenceAction extends Action {

	private final Action[] actions;
	private int index;

	public SequenceAction(Action... actions) {
		this.actions = actions;
	}

	@Override
	public boolean act(float delta) {
		if (index < actions.length && actions[index].act(delta)) {
			if (actor == null) {
				return true;
			}
			index++;
		}
		return index >= actions.length;
	}

	@Override
	public void restart() {
		index = 0;
		for (Action action : actions) {
			action.restart();
		}
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		for (Action action : actions) {
			action.setActor(actor);
		}
	}
}
