package com.badlogic.gdx;

/** Stand-in for libGDX: the running application. */
public interface Application {

	/** log(tag, message). */
	void a(String tag, String message);
}
