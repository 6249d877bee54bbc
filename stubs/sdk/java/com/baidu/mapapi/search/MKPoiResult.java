// Stand-in for com.baidu.mapapi.search.MKPoiResult of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The POIs found by a search.
 */
public class MKPoiResult {
	private final List<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

	MKPoiResult() {
	}

	void add(MKPoiInfo poi) {
		pois.add(poi);
	}

	/**
	 * Null for an index outside the result.
	 */
	public MKPoiInfo getPoi(int index) {
		if (index < 0 || index >= pois.size()) {
			return null;
		}
		return pois.get(index);
	}
}
