// Stand-in for com.baidu.mapapi.map.LocationData of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class holds the fields the
// app fills from a location fix.
package com.baidu.mapapi.map;

public class LocationData {
	/** Degrees. */
	public double latitude;
	/** Degrees. */
	public double longitude;
	/** Metres. */
	public float accuracy;
	/** Degrees. */
	public float direction;
}
