package cn.dalvato.telberel.widget;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

/**
 * Press zoom: 1 shrinks, 6 restores, 2 applies one step per message. A pass waits for the one
 * before it to end.
 */
class ScaleHandler extends Handler {

	final MyImageView imageView;

	private Matrix matrix = new Matrix();

	private float scale;

	int step = 0;

	ScaleHandler(MyImageView imageView) {
		super();
		this.imageView = imageView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		matrix.set(imageView.getImageMatrix());

		switch (msg.what) {
		case 1:

			if (imageView.idle) {
				imageView.idle = false;

				step = 0;

				// Fourth root applied six times (once here, five in case 2) gives 0.95^1.5, about
				// 0.926.
				scale = (float) Math.sqrt(Math.sqrt(imageView.scaleFactor));

				imageView.applyScale(matrix, scale);
				imageView.scaleHandler.sendEmptyMessage(2);
			} else {
				// Reposts until the last restore finishes, so this press's release restores its own
				// shrink.
				imageView.scaleHandler.sendEmptyMessage(1);
			}

			break;
		case 2:

			imageView.applyScale(matrix, scale);

			// The listener runs at the end of the restore pass only (scale above 1), once the
			// finger is lifted.
			if (step < 4) {
				imageView.scaleHandler.sendEmptyMessage(2);
			} else {
				imageView.idle = true;

				if (scale > 1 && !imageView.touchCancelled && imageView.listener != null) {
					imageView.listener.onFinish();
				}
			}

			step = step + 1;

			break;

		case 6:

			if (!imageView.idle) {
				// Reposts until the shrink finishes, so the restore never overlaps it.
				imageView.scaleHandler.sendEmptyMessage(6);
			} else {
				imageView.idle = false;

				step = 0;

				// Same six steps with the reciprocal, so the restore returns to the scale before
				// the press.
				scale = (float) Math.sqrt(Math.sqrt(1 / imageView.scaleFactor));

				imageView.applyScale(matrix, scale);
				imageView.scaleHandler.sendEmptyMessage(2);
			}

			break;
		}
	}

}
