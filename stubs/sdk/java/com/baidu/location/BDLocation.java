// Stand-in for com.baidu.location.BDLocation of the Baidu Location SDK. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class holds what the app
// reads from a fix.
package com.baidu.location;

/**
 * One location fix, built by LocationClient.
 */
public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final float radius;
	private final float derect;
	private final String addrStr;
	private final String city;

	BDLocation(double latitude, double longitude, float radius, float derect, String addrStr, String city) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.derect = derect;
		this.addrStr = addrStr;
		this.city = city;
	}

	/** Degrees. */
	public double getLatitude() {
		return latitude;
	}

	/** Degrees. */
	public double getLongitude() {
		return longitude;
	}

	/** Accuracy in metres. */
	public float getRadius() {
		return radius;
	}

	/** Heading in degrees. */
	public float getDerect() {
		return derect;
	}

	/** Null unless the option's address type is "all". */
	public String getAddrStr() {
		return addrStr;
	}

	/** Null unless the option's address type is "all". */
	public String getCity() {
		return city;
	}
}
