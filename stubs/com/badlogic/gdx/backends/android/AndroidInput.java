package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;

/** Stand-in for libGDX's Android backend: the touches, keys and accelerometer of the game's activity. */
final class AndroidInput implements Input, SensorEventListener {

	private final SensorManager sensors;
	private final HashSet<Integer> keys = new HashSet<Integer>();
	private final float[] accelerometer = new float[3];
	private InputProcessor processor;

	AndroidInput(Context context) {
		sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			// Registered once and kept through pauses until destroy; libGDX unregisters its sensor
			// listeners while paused.
			sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	void destroy() {
		sensors.unregisterListener(this);
	}

	/** Passes a touch of the game view on to the processor. */
	void touch(MotionEvent event) {
		// Touches reach the processor at once, on the UI thread; libGDX queues them for the next
		// frame on its render thread.
		if (processor == null) {
			return;
		}
		int i = event.getActionIndex(), x = (int) event.getX(i), y = (int) event.getY(i), pointer = event.getPointerId(i);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			processor.touchDown(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			processor.touchUp(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (i = 0; i < event.getPointerCount(); i++) {
				processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
			}
			break;
		}
	}

	void key(int keyCode, boolean down) {
		if (down) {
			keys.add(keyCode);
		} else {
			keys.remove(keyCode);
		}
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public InputProcessor getInputProcessor() {
		return processor;
	}

	@Override
	public boolean isKeyPressed(int key) {
		return keys.contains(key);
	}

	@Override
	public float getAccelerometerX() {
		return accelerometer[0];
	}

	@Override
	public float getAccelerometerY() {
		return accelerometer[1];
	}

	@Override
	public float getAccelerometerZ() {
		return accelerometer[2];
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		System.arraycopy(event.values, 0, accelerometer, 0, 3);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
