/*
 * Exercises the paint pad's toolbar, dialogs and drawing by sending synthetic MotionEvents to
 * PaintView and pressing views through HomeScreen.press. The paint and shape of a stroke are read
 * from the ShadowCanvas of drawingCanvas. The strokes kept are counted from the bitmap's
 * description. Dialog buttons are found on ShadowDialog.getLatestDialog, so each answer applies to
 * the dialog opened by the press just before it. Tool state carries over between strokes within a
 * test, so the order of presses matters.
 */
package com.privanix.paintpad.view;

import static cn.dalvato.telberel.ui.HomeScreen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.argt.mcertongyizhi.R;
import com.privanix.paintpad.activity.MainPad;

import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The paint pad opened from its home-screen icon. Robolectric's default graphics keep no pixels:
 * what a stroke paints is read from the canvas of PaintView's bitmap, which records each call
 * (and its path, in the bitmap's description).
 */
@RunWith(RobolectricTestRunner.class)
public class PaintPadTest {

	private MainPad pad;
	private PaintView canvas;

	@Before
	public void open() {
		pad = HomeScreen.open(R.id.icon_paint, MainPad.class);
		canvas = pad.findViewById(R.id.paintView);
	}

	/** A finger put down, moved in steps and lifted; one point is a tap. */
	private void stroke(float... xy) {
		// Every event shares down time t, and the event times rise: moves at t + i, the lift at t
		// + xy.length.
		long t = SystemClock.uptimeMillis();
		// This is the index of the last x. For six values it is 4, so the finger lifts at 160,
		// 420.
		int last = xy.length - 2;
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
		// With a single point the loop never runs, and the lift repeats the down point, which
		// makes a tap.
		for (int i = 2; i < xy.length; i += 2) {
			canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
		}
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
	}

	private void stroke() {
		// The default stroke runs through three points, from 60, 300 to 160, 420.
		stroke(60, 300, 100, 340, 160, 420);
	}

	private ShadowCanvas drawn() {
		return shadowOf(canvas.drawingCanvas);
	}

	private Paint lastPathPaint() {
		// This is the paint of the latest drawPath call recorded on drawingCanvas.
		return drawn().getDrawnPathPaint(drawn().getPathPaintHistoryCount() - 1);
	}

	private int pathsInBitmap() {
		// Counts the "Path " marks in the bitmap's description. Two marks split it into three
		// pieces, which gives 2.
		return shadowOf(canvas.getBitmap()).getDescription().split("Path ").length - 1;
	}

	private void pick(int panelButton, int radioButton) {
		// Opens the panel with the first button, then checks the radio button inside it.
		press(pad.findViewById(panelButton));
		press(pad.findViewById(radioButton));
	}

	/** Presses a button of the dialog shown last. */
	private Dialog answer(int button) {
		// Works only when the press just before it opened a dialog.
		Dialog dialog = ShadowDialog.getLatestDialog();
		press(dialog.findViewById(button));
		return dialog;
	}

	@Test
	public void strokeChangesBitmapAndHidesToolbarWhileDrawing() {
		View toolbar = pad.findViewById(R.id.toolbar);
		stroke(60, 300);
		// A tap leaves no path and does not enable undo.
		assertEquals("a tap draws nothing", 0, pathsInBitmap());
		assertFalse(pad.findViewById(R.id.buttonUndo).isEnabled());

		// The stroke is sent by hand here so the toolbar can be checked while the finger is still
		// down.
		long t = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 300, 0));
		assertEquals(View.INVISIBLE, toolbar.getVisibility());
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 120, 380, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 120, 380, 0));
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(1, pathsInBitmap());
		assertTrue(pad.findViewById(R.id.buttonUndo).isEnabled());
	}

	@Test
	public void eachBrushKindAndShapeDraws() {
		int[] kinds = { R.id.buttonPen, R.id.buttonBlur, R.id.buttonEmboss, R.id.buttonEraser };
		Class<?>[] filters = { null, BlurMaskFilter.class, EmbossMaskFilter.class, null };
		for (int i = 0; i < kinds.length; i++) {
			press(pad.findViewById(kinds[i]));
			stroke();
			Paint paint = lastPathPaint();
			assertEquals(filters[i], paint.getMaskFilter() == null ? null : paint.getMaskFilter().getClass());
			assertEquals(kinds[i] == R.id.buttonEraser, paint.getXfermode() != null);
		}
		// Goes back to the pen so every shape below draws with pen paint.
		press(pad.findViewById(R.id.buttonPen));
		RadioGroup strokeGroup = pad.findViewById(R.id.strokeShapeGroup);
		RadioGroup fillGroup = pad.findViewById(R.id.fillShapeGroup);
		// Pairs each shape button with the drawnShape text it should give. The ids ending in f
		// draw FILL, and the square and circle ones draw boxes with equal sides.
		Object[][] shapes = { { R.id.RadioButtonShapLine, "line STROKE" },
				{ R.id.RadioButtonShapSquaref, "rect FILL =" }, { R.id.RadioButtonShapRectf, "rect FILL" },
				{ R.id.RadioButtonShapCirclef, "oval FILL =" }, { R.id.RadioButtonShapOvalf, "oval FILL" },
				{ R.id.RadioButtonShapCurv, "path STROKE" }, { R.id.RadioButtonShapSquare, "rect STROKE =" },
				{ R.id.RadioButtonShapRect, "rect STROKE" }, { R.id.RadioButtonShapCircle, "oval STROKE =" },
				{ R.id.RadioButtonShapOval, "oval STROKE" } };
		for (Object[] shape : shapes) {
			pick(R.id.buttonShape, (Integer) shape[0]);
			// One shape button is checked across both groups.
			assertTrue(strokeGroup.getCheckedRadioButtonId() == -1 ^ fillGroup.getCheckedRadioButtonId() == -1);
			// Clears the recorded calls so drawnShape sees only this stroke.
			drawn().resetCanvasHistory();
			stroke();
			assertEquals(shape[1], drawnShape());
		}
	}

	/** The one call the last stroke made: its kind, its style, and "=" for a box of equal sides. */
	private String drawnShape() {
		ShadowCanvas c = drawn();
		// The stroke must have made exactly one call, counted across all four kinds.
		assertEquals(1, c.getLinePaintHistoryCount() + c.getRectPaintHistoryCount() + c.getOvalPaintHistoryCount()
				+ c.getPathPaintHistoryCount());
		if (c.getLinePaintHistoryCount() == 1) {
			return "line " + c.getDrawnLine(0).paint.getStyle();
		}
		if (c.getPathPaintHistoryCount() == 1) {
			return "path " + c.getDrawnPathPaint(0).getStyle();
		}
		boolean rect = c.getRectPaintHistoryCount() == 1;
		RectF box = rect ? c.getDrawnRect(0).rect : c.getDrawnOval(0).oval;
		Paint paint = rect ? c.getDrawnRect(0).paint : c.getDrawnOval(0).paint;
		// A filled square, for example, gives "rect FILL =".
		return (rect ? "rect " : "oval ") + paint.getStyle() + (box.width() == box.height() ? " =" : "");
	}

	@Test
	public void eachColourSwatchTouchedOnTheScreenSetsPenColourAndLeavesEraser() {
		// These are the expected colours in the order of colorGroup's children.
		int[] colours = { Color.BLACK, Color.RED, 0xFFFF8000, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF8000FF,
				0xFF804000 };
		// Starting on the eraser means each swatch must also switch back to pen paint, which is
		// why the xfermode is checked to be null.
		press(pad.findViewById(R.id.buttonEraser));
		RadioGroup row = pad.findViewById(R.id.colorGroup);
		// Black is checked at the start, so the turn ends with it.
		for (int i = 1; i <= colours.length; i++) {
			press(pad.findViewById(R.id.buttonColor)); // a stroke closes the panel
			// i runs from 1 to 8, so i % 8 gives swatches 1 to 7 and then 0.
			View swatch = row.getChildAt(i % colours.length);
			int[] at = new int[2];
			// Makes up to ten slides of 100 px, until the swatch lies fully inside the root view's
			// width. A swatch cut off on the left gets a rightward slide.
			for (int tries = 0; tries < 10; tries++) {
				swatch.getLocationInWindow(at);
				if (at[0] >= 0 && at[0] + swatch.getWidth() <= swatch.getRootView().getWidth()) {
					break;
				}
				slide(row, at[0] < 0 ? 100 : -100);
			}
			HomeScreen.touch(swatch);
			stroke();
			assertEquals(colours[i % colours.length], lastPathPaint().getColor());
			assertNull(lastPathPaint().getXfermode());
		}
	}

	/** A finger laid on the middle of the row's visible part, slid sideways and held still, then lifted. */
	private static void slide(View row, float dx) {
		View window = row.getRootView();
		int[] at = new int[2];
		((View) row.getParent()).getLocationInWindow(at);
		// x is the middle of the window. y is the row's parent's top in the window plus half the
		// row's height.
		float x = window.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 10; step++) {
			// Ten moves 50 ms apart, each a tenth of dx further along.
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * step, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0));
		}
		// The lift comes at t + 2000, long after the last move at t + 500, so the finger was held
		// still before it lifted.
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x + dx, y, 0));
		// Frames for a second, as a screen draws them, so the row ends its fling or stretch.
		Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			window.draw(frame);
		}
	}

	@Test
	public void penAndEraserSizesFromGroupsAndSizeDialog() {
		pick(R.id.buttonPen, R.id.RadioButtonPen03);
		stroke();
		// RadioButtonPen03 gives 15 and RadioButtonEraser05 gives 30.
		assertEquals(15f, lastPathPaint().getStrokeWidth(), 0);
		pick(R.id.buttonEraser, R.id.RadioButtonEraser05);
		stroke();
		assertEquals(30f, lastPathPaint().getStrokeWidth(), 0);

		// The dialog sizes the tool in use, here the eraser.
		press(pad.findViewById(R.id.buttonSize));
		Dialog dialog = ShadowDialog.getLatestDialog();
		((SeekBar) dialog.findViewById(R.id.sizeSeekBar)).setProgress(24);
		answer(R.id.buttonSizeOk);
		assertFalse(dialog.isShowing());
		stroke();
		assertEquals(25f, lastPathPaint().getStrokeWidth(), 0);
		assertTrue(lastPathPaint().getXfermode() != null);
		// The pen keeps its own 15, so the dialog changed only the eraser, which was in use.
		press(pad.findViewById(R.id.buttonPen));
		stroke();
		assertEquals(15f, lastPathPaint().getStrokeWidth(), 0);
	}

	@Test
	public void undoRemovesLastStrokeAndRedoBringsItBack() {
		View undo = pad.findViewById(R.id.buttonUndo), redo = pad.findViewById(R.id.buttonRedo);
		stroke();
		stroke(200, 300, 240, 360);
		press(undo);
		// Undoing the later stroke leaves one path, and both undo and redo are enabled.
		assertEquals(1, pathsInBitmap());
		assertTrue(undo.isEnabled() && redo.isEnabled());
		press(undo);
		assertEquals(0, pathsInBitmap());
		// With nothing left, undo is disabled. Two redos restore both strokes, and then redo is
		// disabled.
		assertFalse(undo.isEnabled());
		press(redo);
		press(redo);
		assertEquals(2, pathsInBitmap());
		assertTrue(undo.isEnabled() && !redo.isEnabled());

		// A new stroke after an undo ends what can be redone.
		press(undo);
		stroke();
		assertFalse(redo.isEnabled());
	}

	@Test
	public void clearAsksThenEmptiesCanvasAndResetsTools() {
		// Non-default choices are made first so that clearing has something to reset.
		pick(R.id.buttonPen, R.id.RadioButtonPen05);
		pick(R.id.buttonShape, R.id.RadioButtonShapRectf);
		stroke();
		press(pad.findViewById(R.id.buttonClear));
		// Cancel keeps the stroke, and undo stays enabled.
		answer(R.id.imageButtonOkCancleDialogCancle);
		assertTrue(pad.findViewById(R.id.buttonUndo).isEnabled());

		press(pad.findViewById(R.id.buttonClear));
		answer(R.id.imageButtonOkCancleDialogOk);
		assertEquals(0, pathsInBitmap());
		assertFalse(pad.findViewById(R.id.buttonUndo).isEnabled());
		// Clearing checks Pen02 and Curv again and leaves the fill group with nothing checked.
		assertEquals(R.id.RadioButtonPen02, ((RadioGroup) pad.findViewById(R.id.penSizeGroup)).getCheckedRadioButtonId());
		assertEquals(R.id.RadioButtonShapCurv, ((RadioGroup) pad.findViewById(R.id.strokeShapeGroup)).getCheckedRadioButtonId());
		assertEquals(-1, ((RadioGroup) pad.findViewById(R.id.fillShapeGroup)).getCheckedRadioButtonId());
	}

	@Test
	public void saveAsksNameAndWritesPng() {
		press(pad.findViewById(R.id.buttonSave));
		// Saving an empty canvas shows only a notice dialog. Its title is read after OK is pressed
		// on it.
		assertEquals("注意", shadowOf(answer(R.id.imageButtonOkDialogOk)).getTitle());

		stroke();
		press(pad.findViewById(R.id.buttonSave));
		Dialog named = ShadowDialog.getLatestDialog();
		((EditText) named.findViewById(R.id.editTextInputName)).setText("cat");
		press(named.findViewById(R.id.imageButtonTextInputOk));
		File png = new File(pad.getFilesDir(), "cat.png");
		assertEquals(canvas.canvasWidth, BitmapFactory.decodeFile(png.getPath()).getWidth());
		assertEquals("已经保存在" + png.getPath(), ShadowToast.getTextOfLatestToast());
		// A notice dialog with the same title follows a successful save.
		assertEquals("注意", shadowOf(answer(R.id.imageButtonOkDialogOk)).getTitle());
	}

	@Test
	public void exitAsksThenCloses() {
		press(pad.findViewById(R.id.buttonExit));
		answer(R.id.imageButtonOkCancleDialogCancle);
		// Cancel leaves the activity open, and OK finishes it.
		assertFalse(pad.isFinishing());
		press(pad.findViewById(R.id.buttonExit));
		answer(R.id.imageButtonOkCancleDialogOk);
		assertTrue(pad.isFinishing());
	}
}
