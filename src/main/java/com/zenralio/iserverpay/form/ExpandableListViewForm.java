/*
 * Describes one group entry of an expandable list: title, hint, enabled flag, an image address, a
 * target Class and a raw list of child entries.
 */
package com.zenralio.iserverpay.form;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListViewForm {

	String title = ""; // item 的 标题;
	String hint = "";
	boolean enable = false; // item是否可用

	/* 子类 INFO */
	String imageaddress = ""; // 子栏目的图标地址
	
	/**
	 * Raw Class and List types give no compile-time check on the target or the children, so type
	 * mismatches appear only where the elements are used.
	 */
	Class forwardClass = null; // 跳转的目标类
	/**
	 * Starts as an empty list, so getChildInfo returns a usable list until setChildInfo replaces
	 * it, possibly with null.
	 */
	List childInfo = new ArrayList();
	
	public Class getForwardClass() {
		return forwardClass;
	}

	public void setForwardClass(Class forwardClass) {
		this.forwardClass = forwardClass;
	}

	public List getChildInfo() {
		return childInfo;
	}

	public void setChildInfo(List childInfo) {
		this.childInfo = childInfo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getImageaddress() {
		return imageaddress;
	}

	public void setImageaddress(String imageaddress) {
		this.imageaddress = imageaddress;
	}

}
