/*
 * Finger-painting view. Finished strokes live in an off-screen ARGB bitmap, and the stroke in
 * progress is drawn over that bitmap on each frame. A touch-down builds a fresh brush from the
 * current settings: the eraser, or a plain, blur or emboss pen with its size, color, style and
 * shape. Moves feed that brush, and touch-up commits it to the bitmap and the history if it drew
 * anything. Setters only change fields read at the next touch-down. The bitmap is replaced, and
 * its pixels lost, on every size change or clear.
 */
package com.privanix.paintpad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privanix.paintpad.brush.BaseBrush;
import com.privanix.paintpad.brush.BlurBrush;
import com.privanix.paintpad.brush.EmbossBrush;
import com.privanix.paintpad.brush.EraserBrush;
import com.privanix.paintpad.brush.PlainPenBrush;
import com.privanix.paintpad.interfaces.Brush;
import com.privanix.paintpad.interfaces.CanvasCallback;
import com.privanix.paintpad.render.BrushRenderer;

/**
 * The canvas: each touch makes a new brush of the kind and shape picked, and a stroke that drew
 * something goes into the bitmap and the stroke history.
 */
public class PaintView extends View {
	public static final int PLAIN = 0, BLUR = 1, EMBOSS = 2;

	/** A maxSteps of 0: every stroke can be undone. */
	public final StrokeHistory history = new StrokeHistory(this, this, 0);
	/** A picture under the strokes; none is set, so undo starts from a blank canvas. */
	Bitmap background = null;
	/**
	 * Kept so that clearCanvas() and drawBackground can rebuild a bitmap of the same size.
	 */
	int canvasWidth, canvasHeight;
	/**
	 * Draws into bitmap and is recreated together with it, so it never targets an old bitmap.
	 */
	Canvas drawingCanvas;
	private Bitmap bitmap;
	/**
	 * The stroke in progress; null between strokes, so onDraw then overlays nothing.
	 */
	private Brush brush = null;
	private CanvasCallback callback;

	int penKind, penSize, eraserSize, penColor, shape;
	boolean erasing;
	Paint.Style penStyle;

	public PaintView(Context context, AttributeSet attrs) {
		super(context, attrs);
		resetState();
	}

	public void setCanvasCallback(CanvasCallback callback) {
		this.callback = callback;
	}

	/** Back to the plain pen: black, size 10, curve, eraser size 20. */
	public void resetState() {
		penKind = PLAIN;
		erasing = false;
		penSize = 10;
		eraserSize = 20;
		penColor = Color.BLACK;
		penStyle = Paint.Style.STROKE;
		shape = 1;
	}

	public void setPenKind(int kind) {
		penKind = kind;
		// Picking a pen kind also leaves eraser mode.
		erasing = false;
	}

	public void setErasing(boolean erasing) {
		this.erasing = erasing;
	}

	public void setPenColor(int color) {
		penColor = color;
	}

	public void setPenSize(int size) {
		penSize = size;
	}

	public void setEraserSize(int size) {
		eraserSize = size;
	}

	public void setPenStyle(Paint.Style style) {
		penStyle = style;
	}

	public void setShape(int shape) {
		this.shape = shape;
	}

	/** The size dialog sets the size of the tool in use. */
	public void applyPickedSize(int size) {
		if (erasing) {
			eraserSize = size;
		} else {
			penSize = size;
		}
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** Empties the canvas and forgets every stroke. */
	public void clearCanvas() {
		// Both the stroke list and the pixels go; the new bitmap keeps the last size given to
		// clearCanvas(int, int).
		history.clear();
		clearCanvas(canvasWidth, canvasHeight);
		invalidate();
	}

	/** A new blank bitmap of this size to draw on. */
	public void clearCanvas(int width, int height) {
		canvasWidth = width;
		canvasHeight = height;
		// Bitmap.createBitmap throws for a width or height of zero or less.
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		drawingCanvas = new Canvas(bitmap);
	}

	void drawBackground(Bitmap picture) {
		// Starts from an empty bitmap, then paints the picture at the top-left corner at its own
		// pixel size, unscaled.
		clearCanvas(canvasWidth, canvasHeight);
		drawingCanvas.drawBitmap(picture, 0, 0, null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Every size change, the first layout included, replaces the bitmap, so anything drawn
		// before is dropped.
		clearCanvas(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A layer, so the eraser's stroke in progress clears the bitmap's pixels and not the
		// screen's.
		int layer = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (brush != null) {
			brush.draw(canvas);
		}
		// Restoring the saved layer composites it onto the screen canvas.
		canvas.restoreToCount(layer);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The brush takes the settings as they are now, so setter calls made during the stroke
			// only affect the next one.
			brush = newBrush();
			brush.touchDown(x, y);
			// The callback is called without a null check, so setCanvasCallback must run before
			// the first touch.
			callback.onTouchDown();
			break;
		case MotionEvent.ACTION_MOVE:
			brush.touchMove(x, y);
			break;
		case MotionEvent.ACTION_UP:
			brush.touchUp(x, y);
			// A tap draws nothing and is not kept.
			if (brush.hasDrawn()) {
				// The stroke is painted into the bitmap once; from then on, onDraw shows it
				// through the bitmap rather than the brush.
				brush.draw(drawingCanvas);
				history.addStroke(brush);
				// Runs after every kept stroke, and never after a tap that drew nothing.
				history.clearRedoStack();
			}
			brush = null;
			callback.onTouchUp();
			break;
		}
		invalidate();
		// Returning true claims the gesture, so the view keeps getting the stroke's MOVE and UP
		// events.
		return true;
	}

	private Brush newBrush() {
		if (erasing) {
			// The eraser takes only its size; color, style, kind and shape do not apply to it.
			return new EraserBrush(eraserSize);
		}
		BaseBrush pen;
		if (penKind == BLUR) {
			pen = new BlurBrush(penSize, penColor, penStyle);
		} else if (penKind == EMBOSS) {
			pen = new EmbossBrush(penSize, penColor, penStyle);
		} else {
			// Any kind other than BLUR or EMBOSS, unknown values included, gives the plain pen.
			pen = new PlainPenBrush(penSize, penColor, penStyle);
		}
		// Only pens get a renderer, built from the pen itself and the current shape.
		pen.setRenderer(new BrushRenderer(pen, shape));
		return pen;
	}
}
