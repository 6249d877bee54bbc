// Stand-in for com.baidu.mapapi.map.MapController of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Holds the centre and zoom level of one MapView. The map starts at 0,0, zoom 12, until the app
 * moves it. Moves are not animated: animateTo jumps to the point, then reports the end of the
 * "animation" to the MKMapViewListener and sends the given message.
 */
public class MapController {
	/** The zoom range; the app's own zoom buttons clamp to the same levels. */
	static final float MIN_ZOOM = 3;
	static final float MAX_ZOOM = 19;

	private final MapView mapView;
	private GeoPoint center = new GeoPoint(0, 0);
	private float zoom = 12;
	private boolean clickEnabled = true;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/**
	 * Clamped to 3..19.
	 */
	public void setZoom(float zoom) {
		this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
		mapView.refresh();
	}

	/**
	 * With clicks disabled, taps on the map reach no overlay.
	 */
	public void enableClick(boolean enable) {
		clickEnabled = enable;
	}

	public void animateTo(GeoPoint point) {
		animateTo(point, null);
	}

	/**
	 * message, if not null, is sent to its target once the map is at point.
	 */
	public void animateTo(GeoPoint point, Message message) {
		center = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
		mapView.refresh();
		MKMapViewListener listener = mapView.getMapViewListener();
		if (listener != null) {
			listener.onMapAnimationFinish();
		}
		if (message != null) {
			message.sendToTarget();
		}
	}

	GeoPoint getCenter() {
		return center;
	}

	float getZoom() {
		return zoom;
	}

	boolean isClickEnabled() {
		return clickEnabled;
	}

	/**
	 * Moves the centre without an animation or listener call: used by dragging and by restoring
	 * saved state.
	 */
	void moveTo(GeoPoint point) {
		center = point;
		mapView.refresh();
	}
}
