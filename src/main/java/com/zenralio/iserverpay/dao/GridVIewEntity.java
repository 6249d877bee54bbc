/*
 * Both values are fixed by the constructor and there are no setters, so a menu item never changes
 * after it is built.
 */
package com.zenralio.iserverpay.dao;

/**
 * 首页九宫格菜单项：名称和图片资源id
 */
public class GridVIewEntity {

	private String name;
	// 图片资源id
	private int image;

	public GridVIewEntity(String name, int image) {
		this.name = name;
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public int getImage() {
		return image;
	}
}
