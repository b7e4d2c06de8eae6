package com.badlogic.gdx;

/** Stand-in for libGDX: the running application. */
public interface Application {

	void log(String tag, String message);
}
