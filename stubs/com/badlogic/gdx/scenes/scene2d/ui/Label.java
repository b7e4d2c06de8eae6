package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX: an actor that shows a text. */
public class Label extends Actor {

	private final CharSequence text;

	public Label(CharSequence text, LabelStyle style) {
		// Style ignored, size stays 0x0; libGDX sizes the label to its text.
		this.text = text;
	}

	@Override
	public String toString() {
		return super.toString() + " \"" + text + "\"";
	}

	/** The font and colour of a label. */
	public static class LabelStyle {

		public BitmapFont font;
		public Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
