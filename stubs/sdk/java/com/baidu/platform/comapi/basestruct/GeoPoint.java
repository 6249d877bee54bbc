// Stand-in for com.baidu.platform.comapi.basestruct.GeoPoint of the Baidu Map SDK 2.x. The SDK is a
// vendor jar outside this repository and no package registry serves it, so this class is written
// from the calls the app makes: a point in integer microdegrees (degrees * 1E6).
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {
	private int latitudeE6;
	private int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}

	// The app logs points with string concatenation.
	@Override
	public String toString() {
		return "GeoPoint: Latitude: " + latitudeE6 + ", Longitude: " + longitudeE6;
	}
}
