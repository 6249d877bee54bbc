// Stand-in for com.baidu.mapapi.utils.CoordinateConvert of the Baidu Map SDK 2.x. The SDK is a
// vendor jar outside this repository and no package registry serves it, so this class is written
// from the calls the app makes.
package com.baidu.mapapi.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class CoordinateConvert {

	/**
	 * The vendor's GCJ-02 to BD-09 offset is not reproduced: this is an identity conversion, so
	 * the returned point (a new object) has the same microdegrees as the given one. The stand-in
	 * map and location client use one coordinate system, so points still line up with each other.
	 */
	public static GeoPoint fromGcjToBaidu(GeoPoint point) {
		return new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
	}
}
