/*
 * A value holder filled by its one constructor; it has getters only, so the title, icon id and
 * group type string stay exactly as given.
 */
package com.zenralio.iserverpay.dao;

/**
 * 左侧系统菜单项：标题、图标资源id和所属分组类型
 */
public class LeftSystemListEntity {

	private String title;
	// 图标资源id
	private int icon;
	// 分组类型，如LEFT_1
	private String type;

	public LeftSystemListEntity(String title, int icon, String type) {
		this.title = title;
		this.icon = icon;
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}

	public String getType() {
		return type;
	}
}
