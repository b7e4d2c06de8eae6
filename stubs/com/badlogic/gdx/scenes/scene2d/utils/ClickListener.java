package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** Stand-in for libGDX: a press released over its actor is a click. */
public class ClickListener extends InputListener {

	/** The pointer that presses, or -1. */
	private int pressedPointer = -1;

	/** A press starts, unless another pointer presses already. */
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pressedPointer != -1) {
			return false;
		}
		pressedPointer = pointer;
		return true;
	}

	/** The press ends, and is a click when the pointer is still over the actor. */
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer == pressedPointer) {
			pressedPointer = -1;
			// No tap square, unlike libGDX: a release just off the actor is no click.
			if (event.e().hit(x, y) != null) {
				clicked(event, x, y);
			}
		}
	}

	public void clicked(InputEvent event, float x, float y) {
	}
}
