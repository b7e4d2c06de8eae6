/*
 * Animates the edge tilt of MyImageView in 2-degree steps, one per message. Message 1 starts at 0,
 * and message 2 raises the angle to getMaxSteps, then marks the view idle. Message 6 jumps to the
 * maximum, and message 3 lowers the angle back to 0, then marks the view idle and notifies the
 * listener unless touchCancelled is set.
 */
package cn.dalvato.telberel.widget;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

class TranslateHandler extends Handler {

	final MyImageView imageView;

	private Matrix matrix = new Matrix();

	private float offset = 0;

	TranslateHandler(MyImageView imageView) {
		super();
		this.imageView = imageView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		matrix.set(imageView.getImageMatrix());

		switch (msg.what) {
		case 1:

			offset = 0;

			imageView.applyRotation(matrix, imageView.horizontal ? offset : 0,
					imageView.horizontal ? 0 : offset);

			imageView.translateHandler.sendEmptyMessage(2);

			break;
		case 2:

			imageView.applyRotation(matrix, imageView.horizontal ? offset : 0,
					imageView.horizontal ? 0 : offset);

			// With a maximum of 10, the angles applied are 0, 2, 4, 6, 8 and 10, and offset ends
			// at 12.
			if (offset < imageView.getMaxSteps()) {

				imageView.translateHandler.sendEmptyMessage(2);
			} else {

				imageView.idle = true;
			}

			offset += 2;

			break;

		case 3:

			imageView.applyRotation(matrix, imageView.horizontal ? offset : 0,
					imageView.horizontal ? 0 : offset);

			if (offset > 0) {
				imageView.translateHandler.sendEmptyMessage(3);
			} else {

				imageView.idle = true;

				if (!imageView.touchCancelled && imageView.listener != null) {
					imageView.listener.onFinish();
				}
			}

			offset -= 2;

			break;

		case 6:

			offset = imageView.getMaxSteps();

			imageView.applyRotation(matrix, imageView.horizontal ? offset : 0,
					imageView.horizontal ? 0 : offset);

			imageView.translateHandler.sendEmptyMessage(3);

			break;
		}
	}
}
