/*
 * Lets MyImageView report that a press animation ended after an uncancelled release.
 */
package cn.dalvato.telberel.widget;

public interface FinishCallback {

	void onFinish();

}
