/*
 * A ScrollView with no added behaviour; its three constructors pass straight to ScrollView, so it
 * can be created in code or from layout XML.
 */
package com.zenralio.iserverpay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 站点详情页使用的ScrollView
 */
public class ScrollView2 extends ScrollView {

	public ScrollView2(Context context) {
		super(context);
	}

	public ScrollView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
