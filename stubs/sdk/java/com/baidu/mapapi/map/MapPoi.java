// Stand-in for com.baidu.mapapi.map.MapPoi of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class holds the fields the
// app reads in MKMapViewListener.onClickMapPoi.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapPoi {
	public String strText;
	public GeoPoint geoPt;
}
