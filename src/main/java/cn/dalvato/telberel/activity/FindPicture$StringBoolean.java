package cn.dalvato.telberel.activity;

/**
 * A text and a flag, both set once in the constructor.
 */
public class FindPicture$StringBoolean {
	private String text;
	private boolean flag;

	public FindPicture$StringBoolean(String text, boolean flag) {
		this.text = text;
		this.flag = flag;
	}

}
