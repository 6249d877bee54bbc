package com.zenralio.iserverpay.map;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.mapapi.map.MapView;

/**
 * The map view the layouts inflate (itravel_map, partywork_site_map). Its callers use only what
 * the Baidu MapView provides.
 */
public class MyMapView extends MapView {

	public MyMapView(Context context) {
		super(context);
	}

	public MyMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
