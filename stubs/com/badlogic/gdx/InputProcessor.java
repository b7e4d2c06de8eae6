/*
 * libGDX's InputProcessor also takes key and scroll events; this one takes only touches.
 */
package com.badlogic.gdx;

/** Stand-in for libGDX: takes the touches, in screen pixels with y growing downward. */
public interface InputProcessor {

	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);
}
