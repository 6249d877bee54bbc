// Stand-in for com.baidu.location.LocationClientOption of the Baidu Location SDK. The SDK is a
// vendor jar outside this repository and no package registry serves it, so this class holds the
// settings the app makes.
package com.baidu.location;

/**
 * Settings for LocationClient. The stand-in acts only on the address type ("all" adds the address
 * and city to a fix); it keeps the others as given. It has no GPS, no cache and no POI search,
 * reports in the coordinates it is given, and answers each start() and requestLocation() once
 * whatever the scan span.
 */
public class LocationClientOption {
	private boolean openGps;
	private String addrType = "";
	private String coorType = "";
	private int scanSpan;
	private boolean cacheDisabled;
	private int poiNumber;
	private float poiDistance;
	private boolean poiExtraInfo;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void disableCache(boolean disable) {
		this.cacheDisabled = disable;
	}

	public void setPoiNumber(int poiNumber) {
		this.poiNumber = poiNumber;
	}

	public void setPoiDistance(float poiDistance) {
		this.poiDistance = poiDistance;
	}

	public void setPoiExtraInfo(boolean poiExtraInfo) {
		this.poiExtraInfo = poiExtraInfo;
	}

	String getAddrType() {
		return addrType;
	}
}
