// Stand-in for com.baidu.mapapi.map.PopupClickListener of the Baidu Map SDK 2.x. The SDK is a vendor
// jar outside this repository and no package registry serves it, so this interface holds the
// callback the app implements.
package com.baidu.mapapi.map;

public interface PopupClickListener {
	/**
	 * index is the part of the popup that was tapped; a popup shown from one bitmap has only 0.
	 */
	void onClickedPopup(int index);
}
