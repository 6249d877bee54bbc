/*
 * Map overlay that always shows exactly one given item and reports every tap as handled.
 */
package com.zenralio.iserverpay.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLabelOverlay extends ItemizedOverlay<OverlayItem> {
	private Context mContext; // 上下文
	private OverlayItem GeoList;

	public MyLabelOverlay(Drawable marker, Context context,OverlayItem overlayitemlist,MapView mMapView) {
		super(marker,mMapView);
		this.mContext = context;
		this.GeoList = overlayitemlist;
	}

	@Override
	protected OverlayItem createItem(int i) {
		return GeoList;
	}

	@Override
	public int size() {
		// Fixed at one, so createItem returns the same item whatever index it is given.
		return 1;
	}

	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		
		super.onTap(arg0, arg1);
		// Returning true marks the tap as consumed.
		return true;
	}

}
