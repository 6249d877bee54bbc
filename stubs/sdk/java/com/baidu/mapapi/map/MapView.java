// Stand-in for com.baidu.mapapi.map.MapView of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it, so this class is written from the
// calls the app makes (through its subclass MyMapView).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A map view without base-map tiles: it draws its overlays and the shown popup over a blank
 * surface, with the centre and zoom of its MapController and the linear Projection.
 * <p>
 * Children: 0 is the map surface, which draws and takes touches (a drag moves the map, a tap is
 * offered to the shown popup, then to the overlays from the last to the first); 1 is the built-in
 * zoom controls, which the app removes with removeViewAt(1) where it has its own buttons.
 */
public class MapView extends FrameLayout {
	private static final String STATE_LATITUDE = "com.baidu.mapapi.map.MapView.latitudeE6";
	private static final String STATE_LONGITUDE = "com.baidu.mapapi.map.MapView.longitudeE6";
	private static final String STATE_ZOOM = "com.baidu.mapapi.map.MapView.zoom";

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);
	private final View surface;
	private PopupOverlay shownPopup;
	private MKMapViewListener mapViewListener;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		surface = new MapSurface(context);
		addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ZoomControls zoomControls = new ZoomControls(context);
		zoomControls.setOnZoomInClickListener(new OnClickListener() {
			public void onClick(View v) {
				controller.setZoom(controller.getZoom() + 1);
			}
		});
		zoomControls.setOnZoomOutClickListener(new OnClickListener() {
			public void onClick(View v) {
				controller.setZoom(controller.getZoom() - 1);
			}
		});
		addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
	}

	public MapController getController() {
		return controller;
	}

	/**
	 * The live list: changes take effect at the next refresh().
	 */
	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	/**
	 * Redraws the map; safe from any thread.
	 */
	public void refresh() {
		surface.postInvalidate();
	}

	public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
		mapViewListener = listener;
	}

	/**
	 * The stand-in has no rendering thread or sensors, so pausing and resuming change nothing.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	/**
	 * Drops the overlays, the shown popup and the listener.
	 */
	public void destroy() {
		overlays.clear();
		shownPopup = null;
		mapViewListener = null;
	}

	/**
	 * Saves the centre and zoom level into outState.
	 */
	public void onSaveInstanceState(Bundle outState) {
		GeoPoint center = controller.getCenter();
		outState.putInt(STATE_LATITUDE, center.getLatitudeE6());
		outState.putInt(STATE_LONGITUDE, center.getLongitudeE6());
		outState.putFloat(STATE_ZOOM, controller.getZoom());
	}

	/**
	 * Restores what onSaveInstanceState(Bundle) saved, if savedInstanceState holds it.
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState == null || !savedInstanceState.containsKey(STATE_ZOOM)) {
			return;
		}
		controller.setZoom(savedInstanceState.getFloat(STATE_ZOOM));
		controller.moveTo(new GeoPoint(savedInstanceState.getInt(STATE_LATITUDE),
				savedInstanceState.getInt(STATE_LONGITUDE)));
	}

	MKMapViewListener getMapViewListener() {
		return mapViewListener;
	}

	PopupOverlay getShownPopup() {
		return shownPopup;
	}

	void setShownPopup(PopupOverlay popup) {
		shownPopup = popup;
	}

	private void drawMap(Canvas canvas) {
		for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
			overlay.draw(canvas, this);
		}
		if (shownPopup != null) {
			shownPopup.draw(canvas, this);
		}
	}

	private void tap(int x, int y) {
		if (!controller.isClickEnabled()) {
			return;
		}
		GeoPoint point = projection.fromPixels(x, y);
		if (shownPopup != null && shownPopup.tap(point, x, y, this)) {
			return;
		}
		// A copy, because a tap handler may change the overlays.
		List<Overlay> copy = new ArrayList<Overlay>(overlays);
		for (int i = copy.size() - 1; i >= 0; i--) {
			if (copy.get(i).tap(point, x, y, this)) {
				return;
			}
		}
	}

	private class MapSurface extends View {
		private final int touchSlop;
		private float downX;
		private float downY;
		private float lastX;
		private float lastY;
		private boolean dragging;

		MapSurface(Context context) {
			super(context);
			touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			drawMap(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = event.getX();
				downY = lastY = event.getY();
				dragging = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && (Math.abs(event.getX() - downX) > touchSlop
						|| Math.abs(event.getY() - downY) > touchSlop)) {
					dragging = true;
				}
				if (dragging) {
					// The map follows the finger: the point under it stays under it.
					double scale = Projection.microdegreesPerPixel(controller.getZoom());
					GeoPoint center = controller.getCenter();
					controller.moveTo(new GeoPoint(
							(int) Math.round(center.getLatitudeE6() + (event.getY() - lastY) * scale),
							(int) Math.round(center.getLongitudeE6() - (event.getX() - lastX) * scale)));
					lastX = event.getX();
					lastY = event.getY();
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					if (mapViewListener != null) {
						mapViewListener.onMapMoveFinish();
					}
				} else {
					tap((int) event.getX(), (int) event.getY());
				}
				return true;
			default:
				return true;
			}
		}
	}
}
