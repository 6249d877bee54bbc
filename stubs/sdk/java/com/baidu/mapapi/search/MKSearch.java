// Stand-in for com.baidu.mapapi.search.MKSearch of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Searches answer through the listener given to init, posted on the main looper. The stand-in has
 * no POI data of its own: a POI search finds the one POI named by the JVM property
 * mapsearch.poi.&lt;key&gt; = "latitude,longitude" (degrees), e.g.
 * -Dmapsearch.poi.西宁市政府=36.6232,101.7804, read when the search runs; without it the result is
 * empty with a non-zero error.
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
		final MKPoiResult result = new MKPoiResult();
		String position = System.getProperty("mapsearch.poi." + key);
		if (position != null) {
			String[] parts = position.split(",");
			MKPoiInfo poi = new MKPoiInfo();
			poi.pt = new GeoPoint((int) Math.round(Double.parseDouble(parts[0].trim()) * 1e6),
					(int) Math.round(Double.parseDouble(parts[1].trim()) * 1e6));
			result.add(poi);
		}
		final int error = position != null ? 0 : ERROR_RESULT_NOT_FOUND;
		if (target != null) {
			handler.post(new Runnable() {
				public void run() {
					target.onGetPoiResult(result, TYPE_POI_LIST, error);
				}
			});
		}
		return 0;
	}
}
