/*
 * Activity that wires the paint pad. onCreate binds every toolbar button to onClick and gives each
 * radio group its own listener object. It builds one ColorSwatch per entry of COLORS and makes the
 * confirm, notice, name and size dialogs, each with a listener holding this activity. PaintView's
 * history decides whether undo, redo and save can act. showSubPanel hides all four panels before
 * showing one, so at most one is open. The methods left package-private here can be called by the
 * listener classes in this package.
 */
package com.privanix.paintpad.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.argt.mcertongyizhi.R;
import com.privanix.paintpad.view.ColorSwatch;
import com.privanix.paintpad.view.OkCancelDialog;
import com.privanix.paintpad.view.OkDialog;
import com.privanix.paintpad.view.PaintView;
import com.privanix.paintpad.view.TextInputDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The paint pad: a canvas under a toolbar whose buttons pick the brush and open the panels of
 * sizes, shapes and colours; touching the canvas hides them while the finger draws.
 */
public class MainPad extends Activity implements View.OnClickListener
{
    /**
     * ARGB colours, one swatch each, in this order; resetPenButtons checks the swatch at index 0,
     * so black must stay first.
     */
    private static final int[] COLORS = { Color.BLACK, Color.RED, 0xFFFF8000, Color.YELLOW,
            Color.GREEN, Color.BLUE, 0xFF8000FF, 0xFF804000 };
    /**
     * Every id here must exist in R.layout.mainpad and have a case in onClick. buttonSizeOk is
     * absent because it lives in the size dialog's layout and is wired separately below.
     */
    private static final int[] BUTTONS = { R.id.buttonPen, R.id.buttonBlur, R.id.buttonEmboss,
            R.id.buttonEraser, R.id.buttonShape, R.id.buttonColor, R.id.buttonSize,
            R.id.buttonUndo, R.id.buttonRedo, R.id.buttonClear, R.id.buttonSave, R.id.buttonExit };

    PaintView paintView;
    List<ColorSwatch> colorSwatches = new ArrayList<ColorSwatch>();
    boolean strokeShapeSelecting = false;
    boolean fillShapeSelecting = false;
    RadioGroup strokeShapeGroup, fillShapeGroup;
    Dialog sizeDialog;

    private RadioGroup penSizeGroup, eraserSizeGroup, colorGroup;
    private View toolbar, shapePanel, undoButton, redoButton;
    private SeekBar sizeBar;
    private SizeDialogListener sizeListener;
    private OkCancelDialog clearDialog, exitDialog;
    private OkDialog savedDialog, emptyDialog;
    private TextInputDialog nameDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainpad);
        // The canvas's history backs the undo, redo and save checks in this class.
        paintView = (PaintView) findViewById(R.id.paintView);
        paintView.setCanvasCallback(new CanvasEventListener(this));
        toolbar = findViewById(R.id.toolbar);
        shapePanel = findViewById(R.id.shapePanel);
        undoButton = findViewById(R.id.buttonUndo);
        redoButton = findViewById(R.id.buttonRedo);
        // One handler serves all these buttons; onClick tells them apart by view id.
        for (int id : BUTTONS)
        {
            findViewById(id).setOnClickListener(this);
        }

        penSizeGroup = (RadioGroup) findViewById(R.id.penSizeGroup);
        penSizeGroup.setOnCheckedChangeListener(new PenSizeGroupListener(this));
        eraserSizeGroup = (RadioGroup) findViewById(R.id.eraserSizeGroup);
        eraserSizeGroup.setOnCheckedChangeListener(new EraserSizeGroupListener(this));
        strokeShapeGroup = (RadioGroup) findViewById(R.id.strokeShapeGroup);
        strokeShapeGroup.setOnCheckedChangeListener(new StrokeShapeGroupListener(this));
        fillShapeGroup = (RadioGroup) findViewById(R.id.fillShapeGroup);
        fillShapeGroup.setOnCheckedChangeListener(new FillShapeGroupListener(this));
        colorGroup = (RadioGroup) findViewById(R.id.colorGroup);
        // A single listener is shared by all the swatches. colorSwatches keeps them in COLORS
        // order, so an index in the list is an index in COLORS.
        ColorSwatchListener colorListener = new ColorSwatchListener(this);
        for (int color : COLORS)
        {
            ColorSwatch swatch = new ColorSwatch(this, color);
            swatch.setOnCheckedChangeListener(colorListener);
            colorGroup.addView(swatch);
            colorSwatches.add(swatch);
        }

        clearDialog = new OkCancelDialog(this, new ClearAllListener(this));
        exitDialog = new OkCancelDialog(this, new ExitListener(this));
        savedDialog = new OkDialog(this, new IdleListener(this));
        emptyDialog = new OkDialog(this, new SkipListener(this));
        nameDialog = new TextInputDialog(this, new SaveNameListener(this));
        // A plain Dialog built from R.layout.sizedialog. Its OK button is routed to this
        // activity's onClick, where the seek bar is read.
        sizeDialog = new Dialog(this);
        sizeDialog.setTitle("大小");
        sizeDialog.setContentView(R.layout.sizedialog);
        sizeBar = (SeekBar) sizeDialog.findViewById(R.id.sizeSeekBar);
        sizeDialog.findViewById(R.id.buttonSizeOk).setOnClickListener(this);
        // Receives the picked size from onClick's buttonSizeOk case.
        sizeListener = new SizeDialogListener(this);

        // Must run last: resetPenButtons needs colorSwatches filled, and updateUndoRedoButtons
        // needs paintView and both buttons.
        resetPenButtons();
        resetShapeButtons();
        updateUndoRedoButtons();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.buttonPen:
                choosePen(PaintView.PLAIN);
                break;
            case R.id.buttonBlur:
                choosePen(PaintView.BLUR);
                break;
            case R.id.buttonEmboss:
                choosePen(PaintView.EMBOSS);
                break;
            // The eraser opens its own size group, separate from the pen's, so each keeps its own
            // checked size.
            case R.id.buttonEraser:
                paintView.setErasing(true);
                showSubPanel(eraserSizeGroup);
                break;
            case R.id.buttonShape:
                showSubPanel(shapePanel);
                break;
            case R.id.buttonColor:
                showSubPanel(colorGroup);
                break;
            case R.id.buttonSize:
                // Only opens the dialog; the size is read when its OK button comes back through
                // onClick.
                sizeDialog.show();
                break;
            case R.id.buttonSizeOk:
                // The bar runs from 0, sizes from 1.
                sizeListener.onSizePicked(sizeBar.getProgress() + 1);
                break;
            case R.id.buttonUndo:
                // Both buttons are refreshed after undo and after redo, since one step can empty
                // one side of the history and fill the other.
                paintView.history.undo();
                updateUndoRedoButtons();
                break;
            case R.id.buttonRedo:
                paintView.history.redo();
                updateUndoRedoButtons();
                break;
            case R.id.buttonClear:
                clearDialog.show();
                clearDialog.setMessage("把画板擦干净吗？");
                break;
            case R.id.buttonSave:
                // Every stroke can be undone, so nothing to undo means nothing drawn.
                if (paintView.history.canUndo())
                {
                    // Saving waits for the name; the dialog's SaveNameListener receives it.
                    nameDialog.show();
                }
                else
                {
                    emptyDialog.show();
                    emptyDialog.setMessage("还没有画画呢。");
                }
                break;
            case R.id.buttonExit:
                exitDialog.show();
                exitDialog.setMessage("不保存就退出吗？");
                break;
        }
    }

    /**
     * Shared by the three pen buttons; kind is one of PaintView's PLAIN, BLUR or EMBOSS.
     */
    private void choosePen(int kind)
    {
        paintView.setPenKind(kind);
        showSubPanel(penSizeGroup);
    }

    /**
     * Hiding all four first keeps at most one panel visible.
     */
    private void showSubPanel(View panel)
    {
        hideSubPanels();
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE: the toolbar keeps its space, so the layout around the canvas
     * does not shift while the finger draws.
     */
    void hideToolbars()
    {
        toolbar.setVisibility(View.INVISIBLE);
    }

    void hideSubPanels()
    {
        // GONE, so hidden panels give up their layout space.
        penSizeGroup.setVisibility(View.GONE);
        eraserSizeGroup.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
        colorGroup.setVisibility(View.GONE);
    }

    /**
     * Brings back the toolbar hidden during the stroke and refreshes undo and redo, since the
     * stroke may have changed the history.
     */
    void onStrokeFinished()
    {
        toolbar.setVisibility(View.VISIBLE);
        updateUndoRedoButtons();
    }

    /**
     * A disabled button cannot be clicked, so onClick never calls undo or redo when the history
     * has nothing on that side.
     */
    void updateUndoRedoButtons()
    {
        undoButton.setEnabled(paintView.history.canUndo());
        redoButton.setEnabled(paintView.history.canRedo());
    }

    /** Checks the buttons of PaintView.resetState: pen 10, eraser 20, black. */
    void resetPenButtons()
    {
        penSizeGroup.check(R.id.RadioButtonPen02);
        eraserSizeGroup.check(R.id.RadioButtonEraser04);
        colorSwatches.get(0).setChecked(true);
    }

    /** Checks the curve, the shape of PaintView.resetState. */
    void resetShapeButtons()
    {
        strokeShapeGroup.check(R.id.RadioButtonShapCurv);
    }

    /**
     * Only clears erasing; pen kind, size and colour stay as they were.
     */
    void switchToPen()
    {
        paintView.setErasing(false);
    }

    /** The app's own files folder, ending with a separator. */
    String getSavePath()
    {
        // The trailing separator lets a file name be appended directly. The folder is internal
        // storage, which needs no storage permission.
        return getFilesDir().getPath() + File.separator;
    }

    void onPictureSaved()
    {
        savedDialog.show();
        savedDialog.setMessage("保存好了！");
    }
}
