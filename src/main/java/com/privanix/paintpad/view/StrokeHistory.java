package com.privanix.paintpad.view;

import android.graphics.Canvas;

import com.privanix.paintpad.common.Brush;

import java.util.ArrayList;

/**
 * This class is responsible for maintaining a stack of all the brush strokes
 * the user has made. Half of this stack is undo, the other half is redo.
 * 
 */
public class StrokeHistory {
	private ArrayList<Brush> redoStack;
	private ArrayList<Brush> undoStack;

	/*
	 * If max steps is exceeded, the oldest stroke is moved here. It is still
	 * redrawn but can no longer be undone.
	 */
	private ArrayList<Brush> committedStrokes;
	private int maxSteps	=	0;
	final PaintView view;
	//to access brush and bitmap
	private PaintView canvasView = null;	
	/**
	 * A maxSteps of zero or less means the undo stack has no limit.
	 */
	public StrokeHistory(final PaintView view, PaintView canvasView, int maxSteps) {
		this.view = view;
		this.maxSteps	=	maxSteps;
		this.canvasView		=	canvasView;
		undoStack = new ArrayList<Brush>();
		redoStack = new ArrayList<Brush>();
		committedStrokes = new ArrayList<Brush>();
	}

	/**
	 * A null brush is ignored. The redo stack is left as it is; clearing it is done by
	 * clearRedoStack.
	 */
	public void addStroke(Brush brush){		
		if(brush==null) return;
		//if list is full then remove oldest elem and keep it in the list of committed strokes
		if ( (undoStack.size()) == maxSteps && (maxSteps > 0)){
			Brush oldestStroke = undoStack.get(0);				
			committedStrokes.add(oldestStroke);		
			undoStack.remove(0);					
		}							
		undoStack.add(brush);		
	}
	
	public void clear(){		
		//clear brush 
		redoStack.clear();
		undoStack.clear();	
		committedStrokes.clear();
	}

	public void undo() {
		if (canUndo() && canvasView != null) {			
						
			// The stroke is popped before the redraw, so it is left out of the repainted canvas.
			Brush brush	=	undoStack.get(undoStack.size()-1);
			
			redoStack.add(brush);
			//delete from idx
			undoStack.remove((undoStack.size()-1));
			
			// The canvas is rebuilt from scratch: background or blank first, then committed
			// strokes, then the undo stack, oldest first, so later strokes paint over earlier
			// ones.
			if (view.background != null) {
				canvasView.drawBackground(canvasView.background);
			} else {
				canvasView.clearCanvas(canvasView.canvasWidth, canvasView.canvasHeight);
			}			
			
			Canvas canvas	= canvasView.drawingCanvas;		
			for (Brush oldBrush : committedStrokes) {
				oldBrush.draw(canvas);
			}
			
			for (Brush oldBrush : undoStack) {
				oldBrush.draw(canvas);
			}		
			canvasView.invalidate();
		}
	}

	public void redo() {
		if (canRedo() && canvasView != null) {
							
			Brush brush	=	redoStack.get(redoStack.size()-1);
			
			// The restored stroke goes to the top of the undo stack and is drawn last in the
			// replay below.
			undoStack.add(brush);			
			redoStack.remove((redoStack.size()-1));
			
			if (view.background != null) {
				canvasView.drawBackground(canvasView.background);
			} else {
				canvasView.clearCanvas(canvasView.canvasWidth, canvasView.canvasHeight);
			}			
			Canvas canvas	= canvasView.drawingCanvas;		
			for (Brush oldBrush : committedStrokes) {
				oldBrush.draw(canvas);
			}
			
			for (Brush oldBrush : undoStack) {
				oldBrush.draw(canvas);
			}
			canvasView.invalidate();
		}
	}

	/*
	 * Convenience methods
	 */
	public boolean canUndo() {
		return undoStack.size() > 0;
	}

	public boolean canRedo() {
		return redoStack.size() > 0;
	}

	public void clearRedoStack() {
		redoStack.clear();
	}
	
	@Override
	public String toString(){
		return "canUndo"+canUndo();
	}	

}
