// Stand-in for com.baidu.mapapi.search.MKAddrInfo of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class holds the field the app
// reads in MKSearchListener.onGetAddrResult. The stand-in MKSearch offers no geocoding call, since
// the app makes none, so it never produces one.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {
	public GeoPoint geoPt;
}
