package com.badlogic.gdx;

/** Stand-in for libGDX: touches, keys and the accelerometer. */
public interface Input {

	/** Touches go to this processor from now on. */
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	/** Whether the key with this Android key code is held down. */
	boolean isKeyPressed(int key);

	float getAccelerometerX();

	float getAccelerometerY();

	float getAccelerometerZ();

	/** Key codes: Android's. */
	class Keys {
		public static final int BACK = 4;
	}
}
