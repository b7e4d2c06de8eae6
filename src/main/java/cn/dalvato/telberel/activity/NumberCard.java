/*
 * One tile of the find-number game: its number, a flag and its ImageView. FindNumberHandler reads
 * the image when laying out tiles.
 */
package cn.dalvato.telberel.activity;

import android.widget.ImageView;


class NumberCard {
	final FindNumber activity;
	int number;
	boolean flag;
	ImageView image;

	public ImageView getImage() {
		return image;
	}

	public int getNumber() {
		return this.number;
	}

	public NumberCard(FindNumber activity, int number, boolean flag,
			ImageView image) {
		this.activity = activity;
		this.number = number;
		this.flag = flag;
		this.image = image;
	}

}
