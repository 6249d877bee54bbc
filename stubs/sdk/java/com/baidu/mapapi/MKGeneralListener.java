// Stand-in for com.baidu.mapapi.MKGeneralListener of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this interface holds the two
// callbacks the app implements.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int iError);

	/**
	 * 300: the key was refused.
	 */
	void onGetPermissionState(int iError);
}
