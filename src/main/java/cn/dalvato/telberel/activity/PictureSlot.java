/*
 * Pairs a name with a view. FindPictureHandler reads getView from the entries of selectedCells.
 */
package cn.dalvato.telberel.activity;

import android.view.View;


class PictureSlot {
	final FindPicture activity;
	String name;
	View view;

	public View getView() {
		return this.view;
	}

	public PictureSlot(FindPicture activity, String name, View view) {
		this.activity = activity;
		this.name = name;
		this.view = view;
	}
}
