/*
 * Immutable pair of an answer value and whether it is the correct one.
 */
package cn.dalvato.telberel.arithmetic;

public class AnswerChoice {

	private int value;
	private boolean correct;
	public AnswerChoice(int value, boolean correct) {
		super();
		this.value = value;
		this.correct = correct;
	}
	public int getValue() {
		return value;
	}
	public boolean isCorrect() {
		return correct;
	}
	
}
