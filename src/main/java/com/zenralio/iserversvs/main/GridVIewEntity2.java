package com.zenralio.iserversvs.main;

import java.io.Serializable;

/**
 * 九宫格菜单项：名称、图片资源id、点击后打开的Activity和传给它的forwardtype。
 * type "-1" marks an entry that is not available yet. It travels in an Intent extra, hence
 * Serializable.
 */
public class GridVIewEntity2 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	// 图片资源id
	private int image;
	private Class activityclass;
	private String type;

	public GridVIewEntity2(String name, int image, Class activityclass, String type) {
		this.name = name;
		this.image = image;
		this.activityclass = activityclass;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getImage() {
		return image;
	}

	public Class getActivityclass() {
		return activityclass;
	}

	public String getType() {
		return type;
	}
}
