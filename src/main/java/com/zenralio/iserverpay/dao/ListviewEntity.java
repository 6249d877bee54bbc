/*
 * Row data set once by the constructor and read through getters only; the points balance is kept
 * as display text, so no arithmetic is done on it here.
 */
package com.zenralio.iserverpay.dao;

import android.graphics.Bitmap;

/**
 * 列表项：名称、图片（可为空）和积分文字
 */
public class ListviewEntity {

	private String name;
	private Bitmap image;
	// 积分余额文字
	private String jifen;

	public ListviewEntity(String name, Bitmap image, String jifen) {
		this.name = name;
		// The Bitmap reference is stored directly, not copied, so the row shares it with whoever
		// created it.
		this.image = image;
		this.jifen = jifen;
	}

	public String getName() {
		return name;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getJifen() {
		return jifen;
	}
}
