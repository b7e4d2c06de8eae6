/*
 * Single-method callback through which the size dialog reports the chosen int size.
 */
package com.privanix.paintpad.view;

/**
 * Gets the size picked in the size dialog.
 */
public interface SizePickListener {
	void onSizePicked(int size);
}
