/*
 * Holds a name, a checked flag and a list of SubClassLvInfo entries behind plain getters and
 * setters; the list starts empty until a setter replaces it.
 */
package com.zenralio.iserverpay.dao;

import com.zenralio.iserverpay.form.vo.SubClassLvInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据类
 */
public class ItravelData {
	String names;
	private List<SubClassLvInfo> subClassInfoList = new ArrayList<SubClassLvInfo>();
	boolean checked;
	
	public List<SubClassLvInfo> getSubClassInfoList() {
		return subClassInfoList;
	}

	public void setSubClassInfoList(List<SubClassLvInfo> subClassInfoList) {
		this.subClassInfoList = subClassInfoList;
	}

	public String getNames() {
		return names;
	}

	public void setNames(String names) {
		this.names = names;
	}
	
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
