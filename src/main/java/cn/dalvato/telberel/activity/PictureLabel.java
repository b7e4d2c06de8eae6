package cn.dalvato.telberel.activity;


/**
 * Pairs an index with a text label.
 */
class PictureLabel {
	final FindPicture activity;
	int index;
	String label;

	public int getIndex() {
		return this.index;
	}

	public String getLabel() {
		return this.label;
	}

	public PictureLabel(FindPicture activity, int index, String label) {
		this.activity = activity;
		this.index = index;
		this.label = label;
	}
}
