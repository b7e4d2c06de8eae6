/*
 * Shows an image that reacts to a press with a small 3D effect: a press in the middle third
 * shrinks the image, a press elsewhere tilts it, and the release undoes the effect. onTouchEvent
 * records where the press landed and posts message 1 on press and 6 on release to ScaleHandler or
 * TranslateHandler. Those handlers step the image matrix through applyScale or applyRotation on
 * the view's thread. The idle and touchCancelled flags are shared with the handlers, and listener
 * is told when an undo pass ends from a release inside the view.
 */
package cn.dalvato.telberel.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImageView extends ImageView {

	private int viewWidth;

	private int viewHeight;

	private boolean touchEnabled = true;

	private int maxSteps = 10;

	private boolean needsInit = true;

	float scaleFactor = 0.95f;

	boolean idle = true;

	boolean touchCancelled = false;

	private boolean centerTouched = false;

	boolean horizontal = false;

	float dx = 0;

	float dy = 0;

	public FinishCallback listener = null;

	Handler translateHandler = new TranslateHandler(this);

	Handler scaleHandler = new ScaleHandler(this);

	private Camera camera = new Camera();

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The size is read on the first draw because getWidth and getHeight are zero before
		// layout; the drawable must be a BitmapDrawable or the cast throws.
		if (this.needsInit) {
			this.needsInit = false;
			initLayout();
		}
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
	}

	public void initLayout() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		(((BitmapDrawable) getDrawable())).setAntiAlias(true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);

		if (!touchEnabled) {
			return true;
		}

		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN: {
			float x = event.getX();
			float y = event.getY();

			// These are offsets of the press from the centre; on a 200-wide view, a press at x 40
			// gives dx 60, marking the left side.
			this.dx = viewWidth / 2 - x;
			this.dy = viewHeight / 2 - y;

			this.horizontal = Math.abs(dx) > Math.abs(dy);

			// the middle third zooms, the edges tilt
			this.centerTouched = x > viewWidth / 3 && x < viewWidth * 2 / 3
					&& y > viewHeight / 3 && y < viewHeight * 2 / 3;

			this.touchCancelled = false;

			if (centerTouched) {
				scaleHandler.sendEmptyMessage(1);
			} else {
				translateHandler.sendEmptyMessage(1);
			}

			break;
		}
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture restores the image as a release does, without the action.
			touchCancelled = true;
		case MotionEvent.ACTION_UP: {
			if (centerTouched) {
				scaleHandler.sendEmptyMessage(6);
			} else {
				translateHandler.sendEmptyMessage(6);
			}

			break;
		}
		case MotionEvent.ACTION_MOVE: {
			float x = event.getX();
			float y = event.getY();

			// Dragging outside the bounds cancels the pending action, and dragging back inside
			// restores it.
			if (x > viewWidth || y > viewHeight || x < 0 || y < 0) {
				touchCancelled = true;
			} else {
				touchCancelled = false;
			}

			break;
		}
		}
		return true;
	}

	/**
	 * Camera.getMatrix overwrites the matrix, so each call sets an absolute tilt rather than
	 * adding to the last. The pivot is the edge opposite the press; for example, dx above 0 (a
	 * left press) rotates about the right edge at viewWidth, cy.
	 */
	synchronized final void applyRotation(final Matrix matrix,
			final float rotateY, final float rotateX) {
		int cx = (int) (viewWidth * 0.5f);
		int cy = (int) (viewHeight * 0.5f);

		camera.save();
		camera.rotateX(dy > 0 ? rotateX : -rotateX);
		camera.rotateY(dx < 0 ? rotateY : -rotateY);
		camera.getMatrix(matrix);
		camera.restore();

		if (dx > 0 && rotateY != 0) {
			matrix.preTranslate(-viewWidth, -cy);
			matrix.postTranslate(viewWidth, cy);
		} else if (dy > 0 && rotateX != 0) {
			matrix.preTranslate(-cx, -viewHeight);
			matrix.postTranslate(cx, viewHeight);
		} else if (dx < 0 && rotateY != 0) {
			matrix.preTranslate(0, -cy);
			matrix.postTranslate(0, cy);
		} else if (dy < 0 && rotateX != 0) {
			matrix.preTranslate(-cx, 0);
			matrix.postTranslate(cx, 0);
		}

		setImageMatrix(matrix);
	}

	/**
	 * Unlike applyRotation, postScale multiplies the current matrix, so repeated calls compound.
	 */
	synchronized final void applyScale(final Matrix matrix, final float scale) {
		matrix.postScale(scale, scale, (int) (viewWidth * 0.5f),
				(int) (viewHeight * 0.5f));

		setImageMatrix(matrix);
	}

	public int getMaxSteps() {
		return maxSteps;
	}

}
