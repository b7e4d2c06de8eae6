package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX: a touch, in stage coordinates. */
public class InputEvent extends Event {

	enum Type {
		touchDown, touchUp, touchDragged
	}

	Type type;
	float stageX, stageY;
	int pointer, button;

	/** getStageX() */
	public float l() {
		return stageX;
	}

	/** getStageY() */
	public float m() {
		return stageY;
	}
}
