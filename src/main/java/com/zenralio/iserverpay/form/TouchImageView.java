/*
 * Drives a matrix-scaled image view from touch input, with one Matrix as the whole transform
 * state. fitImage rebuilds that matrix from scratch, and drags and pinches then change it in
 * place. Touch events go first to a ScaleGestureDetector, whose listener scales around the pinch
 * focus, and then to a switch that pans on single-finger moves. Both paths call keepInside before
 * setImageMatrix. The zoom field tracks scale relative to the fitted size, so pinch limits can be
 * applied without reading the matrix back.
 */
package com.zenralio.iserverpay.form;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 图片预览控件：ImageView that shows its image fitted and centred, zooms it with two fingers
 * (from the fitted size up to 4 times that) and pans the zoomed image with one finger. The image
 * is kept inside the view, and centred along any side where it is smaller than the view. Each new
 * image or size change resets to the fitted view.
 */
public class TouchImageView extends ImageView {

	// 最大放大倍数（相对适应屏幕的大小）
	private static final float MAX_ZOOM = 4f;

	/**
	 * Shared by fitImage, keepInside, onTouchEvent and ScaleListener; each change is followed by
	 * setImageMatrix so the view draws the new transform.
	 */
	private Matrix matrix = new Matrix();
	// 当前放大倍数，1为适应屏幕
	private float zoom = 1f;
	private ScaleGestureDetector scaleDetector;
	/**
	 * Last pointer position, so each move pans by the distance since the previous event rather
	 * than since the touch began.
	 */
	private float lastX;
	private float lastY;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// The MATRIX scale type makes the view draw with the image matrix instead of its own
		// fitting, which the pan and zoom code depends on.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new image restarts at the fitted view with zoom 1. Before layout the width is 0 and
		// fitImage returns early; onSizeChanged fits it later.
		fitImage();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The first real size arrives here, so this is where the first fit happens once the view
		// is laid out.
		fitImage();
	}

	// 图片按比例缩放到控件内并居中
	private void fitImage() {
		// 父类构造期间调用时尚未初始化
		if (matrix == null) {
			return;
		}
		Drawable drawable = getDrawable();
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		// A zero view size means the view is not laid out yet. A drawable without an intrinsic
		// size reports a non-positive width, which would give a negative or infinite scale.
		if (drawable == null || viewWidth == 0 || viewHeight == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		float imageWidth = drawable.getIntrinsicWidth();
		float imageHeight = drawable.getIntrinsicHeight();
		// The smaller ratio fits the whole image. A 2000x1000 image in a 1000x1000 view gives
		// min(0.5, 1) = 0.5, so it is drawn 1000x500 and moved down by (1000-500)/2 = 250.
		float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
		matrix.reset();
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - imageWidth * scale) / 2,
				(viewHeight - imageHeight * scale) / 2);
		zoom = 1f;
		setImageMatrix(matrix);
	}

	// 限制平移：图片小于控件时居中，大于控件时不露出空白
	private void keepInside() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		// Maps the image bounds through the current matrix to get where the image sits on screen
		// now.
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(rect);
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		float dx = 0;
		float dy = 0;
		// If the image is narrower than the view it is centred; otherwise it is shifted back so no
		// gap shows at an edge. For a view 1000 wide and an image spanning 100..2100, dx = -100
		// moves the left edge to 0.
		if (rect.width() <= viewWidth) {
			dx = (viewWidth - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < viewWidth) {
			dx = viewWidth - rect.right;
		}
		if (rect.height() <= viewHeight) {
			dy = (viewHeight - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < viewHeight) {
			dy = viewHeight - rect.bottom;
		}
		// Only a translation is added, so the zoom set by onScale stays as it is.
		matrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no image, default handling keeps the view acting as a plain ImageView.
		if (getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		// Every event goes to the detector first so it can track pinches; its onScale may change
		// the matrix before the switch below runs.
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Panning happens only with one finger and no pinch active; otherwise focus movement
			// during a pinch would also shift the image.
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				keepInside();
				setImageMatrix(matrix);
			}
			// Updated even when not panning, so the first single-finger move after a pinch does
			// not jump.
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// 抬起一指后以剩下的手指继续拖动
			int remaining = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(remaining);
			lastY = event.getY(remaining);
			break;
		default:
			break;
		}
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Clamped to 1..MAX_ZOOM. At zoom 3.5 with a scale factor of 1.5, newZoom = min(4,
			// 5.25) = 4 and factor = 4/3.5 ≈ 1.143, so the matrix grows only up to the limit.
			float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
			float factor = newZoom / zoom;
			zoom = newZoom;
			// Scaling about the focus point keeps the spot between the fingers still on screen.
			matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
			keepInside();
			setImageMatrix(matrix);
			return true;
		}
	}
}
