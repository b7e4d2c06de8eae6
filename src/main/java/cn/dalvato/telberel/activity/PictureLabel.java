package cn.dalvato.telberel.activity;


/**
 * Pairs a drawable id with a text label.
 */
class PictureLabel {
	final FindPicture activity;
	int imageId;
	String label;

	public int getImageId() {
		return this.imageId;
	}

	public String getLabel() {
		return this.label;
	}

	public PictureLabel(FindPicture activity, int imageId, String label) {
		this.activity = activity;
		this.imageId = imageId;
		this.label = label;
	}
}
