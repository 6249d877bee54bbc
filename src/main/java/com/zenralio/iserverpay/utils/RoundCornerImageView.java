/*
 * An ImageView that clips its drawing to a rounded rectangle the size of the view, with 8 dp
 * corners converted to pixels once at construction.
 */
package com.zenralio.iserverpay.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片控件
 */
public class RoundCornerImageView extends ImageView {

	// 圆角半径(dp)
	private static final float RADIUS_DP = 8f;
	private final Path path = new Path();
	private final RectF rect = new RectF();
	private float radius;

	public RoundCornerImageView(Context context) {
		super(context);
		init(context);
	}

	public RoundCornerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// At density 3 this gives 24 px.
		radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 按圆角矩形裁剪后再绘制图片
		path.reset();
		// Rebuilt on each draw, so the clip follows any size change.
		rect.set(0, 0, getWidth(), getHeight());
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
		// save and restoreToCount keep the clip from affecting anything drawn after this view's
		// image.
		int save = canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
