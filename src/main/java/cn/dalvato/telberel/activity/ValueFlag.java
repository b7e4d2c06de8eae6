/*
 * Pair of an int and a boolean, set once in the constructor and only read through the getters.
 */
package cn.dalvato.telberel.activity;

public class ValueFlag {
	private int number;
	private boolean flag;

	public ValueFlag(int number, boolean flag) {
		this.number = number;
		this.flag = flag;
	}

	public int getNumber() {
		return number;
	}

	public boolean getFlag() {
		return flag;
	}

}
