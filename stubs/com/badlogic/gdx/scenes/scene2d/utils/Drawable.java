package com.badlogic.gdx.scenes.scene2d.utils;

/** Stand-in for libGDX: a picture an image shows. Nothing is drawn, so it has no members. */
public interface Drawable {
}
