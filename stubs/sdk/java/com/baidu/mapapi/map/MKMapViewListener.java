// Stand-in for com.baidu.mapapi.map.MKMapViewListener of the Baidu Map SDK 2.x. The SDK is a vendor
// jar outside this repository and no package registry serves it, so this interface holds the
// callbacks the app implements.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public interface MKMapViewListener {
	void onMapMoveFinish();

	/**
	 * The stand-in map draws no base-map POIs, so it never calls this.
	 */
	void onClickMapPoi(MapPoi mapPoi);

	/**
	 * The stand-in map takes no screenshots, so it never calls this.
	 */
	void onGetCurrentMap(Bitmap bitmap);

	void onMapAnimationFinish();

	/**
	 * The stand-in map has no tiles to load, so it never calls this.
	 */
	void onMapLoadFinish();
}
