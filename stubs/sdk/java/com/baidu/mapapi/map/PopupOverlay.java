// Stand-in for com.baidu.mapapi.map.PopupOverlay of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A bubble over the map. It is not one of getOverlays(): showPopup makes it the map view's shown
 * popup, drawn above every overlay and offered a tap first; a tap on the bubble calls the listener
 * with 0, the only part of a one-bitmap popup. A map view shows one popup at a time.
 */
public class PopupOverlay extends Overlay {
	private final MapView mapView;
	private final PopupClickListener listener;
	private Bitmap bitmap;
	private GeoPoint point;
	private int yOffset;

	public PopupOverlay(MapView mapView, PopupClickListener listener) {
		this.mapView = mapView;
		this.listener = listener;
	}

	/**
	 * Shows bitmap with its bottom centre yOffset pixels above point.
	 */
	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		this.bitmap = bitmap;
		this.point = point;
		this.yOffset = yOffset;
		mapView.setShownPopup(this);
		mapView.refresh();
	}

	public void hidePop() {
		bitmap = null;
		point = null;
		if (mapView.getShownPopup() == this) {
			mapView.setShownPopup(null);
		}
		mapView.refresh();
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		Rect bounds = bounds(mapView);
		if (bounds != null) {
			canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
		}
	}

	@Override
	boolean tap(GeoPoint tapped, int x, int y, MapView mapView) {
		Rect bounds = bounds(mapView);
		if (bounds == null || !bounds.contains(x, y)) {
			return false;
		}
		if (listener != null) {
			listener.onClickedPopup(0);
		}
		return true;
	}

	private Rect bounds(MapView mapView) {
		if (bitmap == null || point == null) {
			return null;
		}
		Point pixel = mapView.getProjection().toPixels(point, null);
		int left = pixel.x - bitmap.getWidth() / 2;
		int bottom = pixel.y - yOffset;
		return new Rect(left, bottom - bitmap.getHeight(), left + bitmap.getWidth(), bottom);
	}
}
