// Stand-in for com.baidu.mapapi.search.MKSearch of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;

/**
 * Searches answer through the listener given to init, posted on the main looper. The stand-in has
 * no POI data, so a POI search answers with an empty result and a non-zero error.
 */
public class MKSearch {
	/** The type passed to onGetPoiResult for a POI list. */
	private static final int TYPE_POI_LIST = 0;
	/** The error passed when nothing was found. */
	private static final int ERROR_RESULT_NOT_FOUND = 100;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/**
	 * Returns 0: the request was accepted; the answer comes through onGetPoiResult.
	 */
	public int poiSearchInCity(String city, String key) {
		final MKSearchListener target = listener;
		if (target != null) {
			handler.post(new Runnable() {
				public void run() {
					target.onGetPoiResult(new MKPoiResult(), TYPE_POI_LIST, ERROR_RESULT_NOT_FOUND);
				}
			});
		}
		return 0;
	}
}
