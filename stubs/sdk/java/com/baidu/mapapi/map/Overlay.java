// Stand-in for com.baidu.mapapi.map.Overlay of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this is the base type of the
// elements of MapView.getOverlays(), as the app uses it.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A layer drawn over the map. MapView draws its overlays in list order and offers a tap to them
 * from the last (topmost) to the first, until one takes it.
 */
public abstract class Overlay {

	void draw(Canvas canvas, MapView mapView) {
	}

	/**
	 * x and y are pixels in the map view; point is the same place on the map. Returns true if the
	 * tap was taken.
	 */
	boolean tap(GeoPoint point, int x, int y, MapView mapView) {
		return false;
	}
}
