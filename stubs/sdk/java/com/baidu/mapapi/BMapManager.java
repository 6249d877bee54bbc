// Stand-in for com.baidu.mapapi.BMapManager of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The map engine shared by every MapView and MKSearch. The real engine checks the key against the
 * vendor's licence server; the stand-in cannot, so it refuses every key: init still succeeds (the
 * map, search and location stand-ins work without a licence), and the refusal reaches the
 * listener as onGetPermissionState(300), posted on the main looper.
 */
public class BMapManager {
	/** Reported to MKGeneralListener.onGetPermissionState when the key is refused. */
	private static final int PERMISSION_DENIED = 300;

	public BMapManager(Context context) {
	}

	public boolean init(String strKey, final MKGeneralListener listener) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					listener.onGetPermissionState(PERMISSION_DENIED);
				}
			});
		}
		return true;
	}

	/**
	 * The stand-in engine holds no resources, so there is nothing to release.
	 */
	public void destroy() {
	}
}
