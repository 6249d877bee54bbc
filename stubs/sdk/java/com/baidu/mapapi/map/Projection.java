// Stand-in for com.baidu.mapapi.map.Projection of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Converts between map view pixels and points with a linear mapping around the centre: the
 * view's centre pixel is the controller's centre, and one pixel spans 360 / (256 * 2^zoom)
 * degrees of latitude or longitude (256-pixel tiles, the whole world at zoom 0). Pixel y grows
 * downwards, so latitude falls as y grows.
 */
public class Projection {
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public GeoPoint fromPixels(int x, int y) {
		MapController controller = mapView.getController();
		double scale = microdegreesPerPixel(controller.getZoom());
		GeoPoint center = controller.getCenter();
		int lat = (int) Math.round(center.getLatitudeE6() + (mapView.getHeight() / 2.0 - y) * scale);
		int lon = (int) Math.round(center.getLongitudeE6() + (x - mapView.getWidth() / 2.0) * scale);
		return new GeoPoint(lat, lon);
	}

	/**
	 * Fills out, or a new Point if out is null, and returns it.
	 */
	public Point toPixels(GeoPoint point, Point out) {
		MapController controller = mapView.getController();
		double scale = microdegreesPerPixel(controller.getZoom());
		GeoPoint center = controller.getCenter();
		if (out == null) {
			out = new Point();
		}
		out.x = (int) Math.round(mapView.getWidth() / 2.0 + (point.getLongitudeE6() - center.getLongitudeE6()) / scale);
		out.y = (int) Math.round(mapView.getHeight() / 2.0 - (point.getLatitudeE6() - center.getLatitudeE6()) / scale);
		return out;
	}

	static double microdegreesPerPixel(float zoom) {
		return 360E6 / (256 * Math.pow(2, zoom));
	}
}
