// Stand-in for com.baidu.location.BDLocationListener of the Baidu Location SDK. The SDK is a vendor
// jar outside this repository and no package registry serves it, so this interface holds the two
// callbacks the app implements.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	/**
	 * The stand-in LocationClient offers no POI request, since the app makes none, so it never
	 * calls this.
	 */
	void onReceivePoi(BDLocation location);
}
