// Stand-in for com.baidu.mapapi.map.ItemizedOverlay of the Baidu Map SDK 2.x. The SDK is a vendor
// jar outside this repository and no package registry serves it, so this class is written from the
// calls the app's three subclasses make.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of markers. Items added with addItem are kept here and read by the default createItem
 * and size; a subclass may override both to serve its own list, so every read (drawing, taps,
 * getItem) goes through size() and createItem(). A marker is drawn with its bottom centre on the
 * item's point, with the item's own marker if it has one, otherwise with the overlay's.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	/** Side, in pixels, of the tap area of a marker that has no size of its own. */
	private static final int MIN_TAP_SIZE = 32;

	private final Drawable defaultMarker;
	private final MapView mapView;
	private final List<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		this.defaultMarker = defaultMarker;
		this.mapView = mapView;
	}

	public void addItem(Item item) {
		items.add(item);
		mapView.refresh();
	}

	public void addItem(List<Item> list) {
		items.addAll(list);
		mapView.refresh();
	}

	/**
	 * Null for an index outside 0..size()-1.
	 */
	public Item getItem(int index) {
		if (index < 0 || index >= size()) {
			return null;
		}
		return createItem(index);
	}

	protected Item createItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	/**
	 * Called when the marker at index is tapped. The stand-in does nothing more.
	 */
	protected boolean onTap(int index) {
		return false;
	}

	/**
	 * Called when a tap hits none of this overlay's markers; true takes the tap.
	 */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		Point pixel = new Point();
		for (int i = 0; i < size(); i++) {
			Item item = createItem(i);
			Drawable marker = markerOf(item);
			if (marker == null) {
				continue;
			}
			mapView.getProjection().toPixels(item.getPoint(), pixel);
			marker.setBounds(markerBounds(marker, pixel));
			marker.draw(canvas);
		}
	}

	/**
	 * The topmost (last drawn) marker under the tap gets onTap(index); with none, the tap goes to
	 * onTap(point, mapView).
	 */
	@Override
	boolean tap(GeoPoint point, int x, int y, MapView mapView) {
		Point pixel = new Point();
		for (int i = size() - 1; i >= 0; i--) {
			Item item = createItem(i);
			if (item == null || item.getPoint() == null) {
				continue;
			}
			mapView.getProjection().toPixels(item.getPoint(), pixel);
			if (markerBounds(markerOf(item), pixel).contains(x, y)) {
				onTap(i);
				return true;
			}
		}
		return onTap(point, mapView);
	}

	private Drawable markerOf(Item item) {
		if (item == null || item.getPoint() == null) {
			return null;
		}
		return item.getMarker() != null ? item.getMarker() : defaultMarker;
	}

	private static Rect markerBounds(Drawable marker, Point pixel) {
		int w = marker != null && marker.getIntrinsicWidth() > 0 ? marker.getIntrinsicWidth() : MIN_TAP_SIZE;
		int h = marker != null && marker.getIntrinsicHeight() > 0 ? marker.getIntrinsicHeight() : MIN_TAP_SIZE;
		return new Rect(pixel.x - w / 2, pixel.y - h, pixel.x - w / 2 + w, pixel.y);
	}
}
