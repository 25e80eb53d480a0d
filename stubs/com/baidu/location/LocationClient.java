/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves, nor a GPS
 * device here: the device's position is the one a test or a run sets with setLocation; a started
 * client hands it to its registered listeners.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static BDLocation location;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context) {
	}

	/** Sets the device's position, which clients started later report. */
	public static void setLocation(BDLocation newLocation) {
		location = newLocation;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		if (location != null) {
			for (BDLocationListener listener : listeners) {
				listener.onReceiveLocation(location);
			}
		}
	}

	public void stop() {
	}
}
