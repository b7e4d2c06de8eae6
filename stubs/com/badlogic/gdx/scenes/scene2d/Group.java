package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for libGDX: an actor that holds others in its own coordinates; later children lie on top, so
 * they are drawn last and hit first.
 */
public class Group extends Actor {

	private final Array<Actor> children = new Array<Actor>();

	/** addActor: on top of the others; an actor that has a parent moves here. */
	public void c(Actor actor) {
		actor.b();
		children.add(actor);
		actor.parent = this;
	}

	void removeActor(Actor actor) {
		children.removeValue(actor);
		actor.parent = null;
	}

	void clearChildren() {
		for (Actor child : children) {
			child.parent = null;
		}
		children.d();
	}

	public Array<Actor> getChildren() {
		return children;
	}

	@Override
	void act(float delta) {
		super.act(delta);
		for (Actor child : new Array<Actor>(children)) {
			child.act(delta);
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : new Array<Actor>(children)) {
			child.draw(batch, parentAlpha * getColor().a);
		}
	}

	@Override
	public Actor hit(float x, float y) {
		// libGDX first returns null for an untouchable group; there is no such check here.
		for (int i = children.size - 1; i >= 0; i--) {
			Actor child = children.a(i);
			float[] p = child.parentToLocal(x, y);
			Actor hit = child.hit(p[0], p[1]);
			if (hit != null) {
				return hit;
			}
		}
		return super.hit(x, y);
	}
}
