// Stand-in for com.baidu.location.LocationClient of the Baidu Location SDK. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A location client without a device: while started, each start() and requestLocation() reports
 * one fix to every registered listener, posted on the main looper. The fix comes from the JVM
 * properties location.latitude and location.longitude (degrees), location.city and
 * location.addrStr, read when the fix is reported; without them it is Hangzhou (30.25, 120.17,
 * "杭州市", "浙江省杭州市"). Radius and direction are 0. A client stopped before a pending report
 * is delivered drops it.
 */
public class LocationClient {
	private static final String DEFAULT_LATITUDE = "30.25";
	private static final String DEFAULT_LONGITUDE = "120.17";
	private static final String DEFAULT_CITY = "杭州市";
	private static final String DEFAULT_ADDR = "浙江省杭州市";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
		report();
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Does nothing unless the client is started.
	 */
	public void requestLocation() {
		if (started) {
			report();
		}
	}

	private void report() {
		handler.post(new Runnable() {
			public void run() {
				if (!started) {
					return;
				}
				BDLocation location = currentLocation();
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	private BDLocation currentLocation() {
		double latitude = Double.parseDouble(System.getProperty("location.latitude", DEFAULT_LATITUDE));
		double longitude = Double.parseDouble(System.getProperty("location.longitude", DEFAULT_LONGITUDE));
		String addrStr = null;
		String city = null;
		if ("all".equals(option.getAddrType())) {
			addrStr = System.getProperty("location.addrStr", DEFAULT_ADDR);
			city = System.getProperty("location.city", DEFAULT_CITY);
		}
		return new BDLocation(latitude, longitude, 0f, 0f, addrStr, city);
	}
}
