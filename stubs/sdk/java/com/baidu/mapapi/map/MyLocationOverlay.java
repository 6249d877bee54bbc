// Stand-in for com.baidu.mapapi.map.MyLocationOverlay of the Baidu Map SDK 2.x. The SDK is a vendor
// jar outside this repository and no package registry serves it, so this class is written from the
// calls the app makes.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Marks the device's position, given by setData, with a dot; with the compass enabled, a line
 * from the dot shows LocationData.direction (degrees clockwise from north).
 */
public class MyLocationOverlay extends Overlay {
	private final MapView mapView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LocationData data;
	private boolean compass;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
		paint.setColor(Color.BLUE);
	}

	public void setData(LocationData data) {
		this.data = data;
		mapView.refresh();
	}

	public void enableCompass() {
		compass = true;
		mapView.refresh();
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		if (data == null) {
			return;
		}
		GeoPoint point = new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6));
		Point pixel = mapView.getProjection().toPixels(point, null);
		float radius = 8 * mapView.getResources().getDisplayMetrics().density;
		canvas.drawCircle(pixel.x, pixel.y, radius, paint);
		if (compass) {
			double angle = Math.toRadians(data.direction);
			paint.setStrokeWidth(radius / 3);
			canvas.drawLine(pixel.x, pixel.y, (float) (pixel.x + 3 * radius * Math.sin(angle)),
					(float) (pixel.y - 3 * radius * Math.cos(angle)), paint);
		}
	}
}
