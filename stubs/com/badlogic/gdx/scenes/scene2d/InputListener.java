package com.badlogic.gdx.scenes.scene2d;

/**
 * Stand-in for libGDX: hears the touches on its actor, in that actor's coordinates. A listener whose touch
 * down returns true gets the drags and the release of that pointer, wherever they are.
 */
public class InputListener implements EventListener {

	@Override
	public boolean handle(Event e) {
		if (!(e instanceof InputEvent)) {
			return false;
		}
		InputEvent event = (InputEvent) e;
		float[] p = event.listenerActor.stageToLocal(event.stageX, event.stageY);
		switch (event.type) {
		case touchDown:
			boolean handled = touchDown(event, p[0], p[1], event.pointer, event.button);
			if (handled) {
				event.stage.addTouchFocus(this, event);
			}
			return handled;
		case touchUp:
			touchUp(event, p[0], p[1], event.pointer, event.button);
			return true;
		default:
			touchDragged(event, p[0], p[1], event.pointer);
			return true;
		}
	}

	/** True to get the drags and the release. */
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}
}
