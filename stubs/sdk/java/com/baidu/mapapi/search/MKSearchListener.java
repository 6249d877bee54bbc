// Stand-in for com.baidu.mapapi.search.MKSearchListener of the Baidu Map SDK 2.x. The SDK is a
// vendor jar outside this repository and no package registry serves it, so this interface holds
// the nine callbacks the app implements. iError 0 means success.
package com.baidu.mapapi.search;

public interface MKSearchListener {
	void onGetAddrResult(MKAddrInfo result, int iError);

	void onGetBusDetailResult(MKBusLineResult result, int iError);

	void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError);

	void onGetPoiDetailSearchResult(int type, int iError);

	void onGetPoiResult(MKPoiResult result, int type, int iError);

	void onGetSuggestionResult(MKSuggestionResult result, int iError);

	void onGetTransitRouteResult(MKTransitRouteResult result, int iError);

	void onGetWalkingRouteResult(MKWalkingRouteResult result, int iError);

	void onGetShareUrlResult(MKShareUrlResult result, int type, int iError);
}
