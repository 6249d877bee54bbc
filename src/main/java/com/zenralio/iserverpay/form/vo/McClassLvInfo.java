/*
 * Pairs a class name and code with its sub-classes. The list starts empty, so a class without
 * sub-classes reads as an empty list rather than null.
 */
package com.zenralio.iserverpay.form.vo;

import java.util.ArrayList;

/**
 * A merchant class of queryMcClassLvList (McClassLvInfo element) with its sub-classes, read from
 * SubClassInfoList.
 */
public class McClassLvInfo {

	private String className = "";// 分类名称
	private String classLevel = "";// 分类编码
	private ArrayList<SubClassLvInfo> subClassInfoList = new ArrayList<SubClassLvInfo>();

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassLevel() {
		return classLevel;
	}

	public void setClassLevel(String classLevel) {
		this.classLevel = classLevel;
	}

	public ArrayList<SubClassLvInfo> getSubClassInfoList() {
		return subClassInfoList;
	}

	/**
	 * Keeps the caller's list as is, including null.
	 */
	public void setSubClassInfoList(ArrayList<SubClassLvInfo> subClassInfoList) {
		this.subClassInfoList = subClassInfoList;
	}
}
