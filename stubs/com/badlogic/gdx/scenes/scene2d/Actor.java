package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for libGDX: a thing on a stage, with a position and size in its parent's coordinates, a scale
 * and rotation around its lower left corner, a colour, actions and listeners. Nothing is drawn.
 */
public class Actor {

	Group parent;
	private final Array<EventListener> listeners = new Array<EventListener>();
	private final Array<Action> actions = new Array<Action>();
	private float x, y, width, height, scaleX = 1, scaleY = 1, rotation;
	private final Color color = new Color(1, 1, 1, 1);

	/** Runs the actions for delta seconds, dropping those that are done. */
	void act(float delta) {
		for (Action action : new Array<Action>(actions)) {
			if (action.actor == this && action.act(delta)) {
				actions.removeValue(action);
				action.setActor(null);
			}
		}
	}

	/** Nothing is drawn. */
	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	/** The deepest actor at this point of this actor's coordinates, or null. */
	public Actor hit(float x, float y) {
		// No touchable flag: libGDX's hit also takes touchable and then skips actors that are not
		// touchable.
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** A point of the parent's coordinates in this actor's. */
	float[] parentToLocal(float px, float py) {
		float dx = px - x, dy = py - y;
		if (rotation != 0) {
			double r = Math.toRadians(-rotation);
			float cos = (float) Math.cos(r), sin = (float) Math.sin(r), rx = dx * cos - dy * sin;
			dy = dx * sin + dy * cos;
			dx = rx;
		}
		return new float[] { dx / scaleX, dy / scaleY };
	}

	/** A point of the stage's coordinates in this actor's. */
	float[] stageToLocal(float stageX, float stageY) {
		float[] p = parent == null ? new float[] { stageX, stageY } : parent.stageToLocal(stageX, stageY);
		return parentToLocal(p[0], p[1]);
	}

	/** setPosition */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setX */
	public void b(float x) {
		this.x = x;
	}

	/** setY */
	public void c(float y) {
		this.y = y;
	}

	/** getX */
	public float l() {
		return x;
	}

	/** getY */
	public float m() {
		return y;
	}

	/** getWidth */
	public float n() {
		return width;
	}

	/** getHeight */
	public float o() {
		return height;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setScale: both directions. */
	public void f(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public Color getColor() {
		return color;
	}

	/** addAction */
	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** addListener */
	public void a(EventListener listener) {
		// A listener already present is added again; libGDX adds it only once and returns false.
		listeners.add(listener);
	}

	/** getListeners: the live list. */
	public Array<EventListener> c() {
		return listeners;
	}

	/** clearActions: the actions stop where they are. */
	public void e() {
		for (Action action : actions) {
			action.setActor(null);
		}
		actions.d();
	}

	/** clearListeners */
	public void f() {
		listeners.d();
	}

	/** clear: clearActions and clearListeners. */
	public void g() {
		e();
		f();
	}

	/** remove: from its parent, if any. */
	public void b() {
		if (parent != null) {
			parent.removeActor(this);
		}
	}

	@Override
	public String toString() {
		// libGDX gives only the name, or else the simple class name, without position or size.
		return String.format("%s at %.1f,%.1f size %.0fx%.0f", getClass().getSimpleName(), x, y, width, height);
	}
}
