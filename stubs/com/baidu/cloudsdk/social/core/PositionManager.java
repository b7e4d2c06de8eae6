package com.baidu.cloudsdk.social.core;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the device's position, from Android's LocationManager.
 */
public class PositionManager {

	public interface IPositionManagerListener {
		void a(Location location);
	}

	private final LocationManager manager;

	private PositionManager(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static PositionManager a(Context context) {
		return new PositionManager(context);
	}

	/** True when no location provider is on, so no position can come. */
	public boolean a() {
		return manager.getBestProvider(new Criteria(), true) == null;
	}

	/** Hands the next position fix to the listener on the main thread. */
	public void a(final IPositionManagerListener listener) {
		manager.requestSingleUpdate(manager.getBestProvider(new Criteria(), true), new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.a(location);
			}
		}, Looper.getMainLooper());
	}
}
