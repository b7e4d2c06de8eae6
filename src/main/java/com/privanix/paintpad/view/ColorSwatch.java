/*
 * A radio button that paints itself as a solid 75-by-75 pixel color square into an off-screen
 * bitmap, adding a two-layer border while it is checked. The constructor prepares the stroke
 * paint, the bitmap and a canvas bound to that bitmap. setColor and onDraw repaint the bitmap, and
 * onDraw then copies it onto the view's canvas at the origin.
 */
package com.privanix.paintpad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.RadioButton;

public class ColorSwatch extends RadioButton {
	/**
	 * ARGB color that drawColor floods over the whole bitmap, so it also covers any previous
	 * border.
	 */
	private int color = 0;
	private Paint strokePaint = null;
	private Paint bitmapPaint = null;
	private Rect bounds = null;
	private Bitmap bitmap = null;
	private Canvas bitmapCanvas = null;

	public ColorSwatch(Context context, int color) {
		super(context);
		this.color = color;
		// The 75-pixel size sets the minimum size, the bitmap and the border rectangle, so
		// changing one without the others leaves them out of step.
		int width = 75, height = 75;
		setMinimumHeight(height);
		setMinimumWidth(width);
						
		strokePaint = new Paint();
		initPaint();

		bitmapPaint = new Paint(Paint.DITHER_FLAG);
		bitmap = Bitmap
				.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		bitmapCanvas = new Canvas();
		bitmapCanvas.setBitmap(bitmap);

		bounds = new Rect(0, 0, width, height);

	}

	private void initPaint() {
		strokePaint.setDither(true);
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
	}
	public void setColor(int color) {
		this.color = color;
		drawChecked();
		invalidate();
	}
	public int getColor() {
		return color;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		if (isChecked()) {
			drawChecked();
		} else if (!isChecked()) {
			drawFill();
		}
		// The bitmap is rebuilt from the checked state on every draw pass, so toggling the button
		// needs no extra call to update its look.
		canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint);
	}

	private void drawFill() {
		bitmapCanvas.drawColor(color);
	}

	/**
	 * A stroke is centered on the rectangle edge, so only half of each width lands inside the
	 * bitmap: the 10-wide white pass leaves 5 pixels of white, and the 5-wide gray pass then
	 * covers the outer 2.5 of them.
	 */
	private void drawChecked() {
		bitmapCanvas.drawColor(color);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStrokeWidth(10);
		drawRectBorder();
		strokePaint.setColor(Color.GRAY);
		strokePaint.setStrokeWidth(5);
		drawRectBorder();
		
	}

	private void drawRectBorder() {
		bitmapCanvas.drawRect(bounds, strokePaint);
	}

}
