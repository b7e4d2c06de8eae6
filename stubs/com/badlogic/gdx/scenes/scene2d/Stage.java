package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

/**
 * Stand-in for libGDX: the actors of a screen, in stage units stretched over the whole screen (y grows
 * upward). A touch goes to the listeners of the topmost actor under it and of that actor's parents; a
 * listener that takes the touch down gets that pointer's drags and release.
 */
public class Stage implements InputProcessor {

	private final float width, height;
	private final Group root = new Group();
	private final SpriteBatch batch = new SpriteBatch();
	private final ArrayList<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

	/**
	 * keepAspectRatio is ignored and stage units always stretch over the whole screen; libGDX with
	 * true keeps the aspect ratio by widening one side.
	 */
	public Stage(float width, float height, boolean keepAspectRatio) {
		this.width = width;
		this.height = height;
	}

	/** addActor */
	public void a(Actor actor) {
		root.c(actor);
	}

	public Array<Actor> getActors() {
		return root.getChildren();
	}

	/** Removes every actor. */
	public void clear() {
		root.clearChildren();
	}

	/** Removes every actor and frees the stage's own batch. */
	public void dispose() {
		clear();
		batch.dispose();
	}

	/** In stage units. */
	public float getWidth() {
		return width;
	}

	/** In stage units. */
	public float getHeight() {
		return height;
	}

	/** Runs the actions of every actor for delta seconds. */
	public void act(float delta) {
		root.act(delta);
	}

	/** Runs the actions for the time of the last frame. */
	public void act() {
		// Uses the frame time uncapped; libGDX's act() caps it at 1/30 second.
		act(Gdx.graphics.getDeltaTime());
	}

	/** Each actor's draw is called, bottom to top; nothing is drawn. */
	public void draw() {
		root.draw(batch, 1);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputEvent event = event(InputEvent.Type.touchDown, screenX, screenY, pointer, button);
		event.target = root.hit(event.stageX, event.stageY);
		for (Actor actor = event.target; actor != null; actor = actor.parent) {
			event.listenerActor = actor;
			for (EventListener listener : new Array<EventListener>(actor.c())) {
				event.handled |= listener.handle(event);
			}
		}
		return event.handled;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return toFocuses(event(InputEvent.Type.touchDragged, screenX, screenY, pointer, 0), false);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Any button releases the pointer's focuses; libGDX releases only those whose button also
		// matches.
		return toFocuses(event(InputEvent.Type.touchUp, screenX, screenY, pointer, button), true);
	}

	/** A touch at a point of the screen (pixels, y growing downward), in stage units. */
	private InputEvent event(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
		InputEvent event = new InputEvent();
		event.stage = this;
		event.type = type;
		event.stageX = screenX * width / Gdx.graphics.getWidth();
		event.stageY = (Gdx.graphics.getHeight() - screenY) * height / Gdx.graphics.getHeight();
		event.pointer = pointer;
		event.button = button;
		return event;
	}

	/** Gives the listener that took this touch down the rest of its pointer's touches. */
	void addTouchFocus(InputListener listener, InputEvent down) {
		touchFocuses.add(new TouchFocus(listener, down));
	}

	/** Tells the listeners that hold the event's pointer; on release they let it go. */
	private boolean toFocuses(InputEvent event, boolean release) {
		boolean any = false;
		for (TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
			if (focus.pointer == event.pointer) {
				if (release) {
					touchFocuses.remove(focus);
				}
				event.listenerActor = focus.listenerActor;
				event.target = focus.target;
				focus.listener.handle(event);
				any = true;
			}
		}
		return any;
	}

	/** A listener that took a touch down, with the actors and pointer of that touch. */
	private static final class TouchFocus {

		final InputListener listener;
		final Actor listenerActor, target;
		final int pointer;

		TouchFocus(InputListener listener, InputEvent down) {
			this.listener = listener;
			listenerActor = down.listenerActor;
			target = down.target;
			pointer = down.pointer;
		}
	}
}
