package com.zenralio.iserverpay.form.vo;

/**
 * A sub-class of a McClassLvInfo (SubClassLvInfo element).
 */
public class SubClassLvInfo {

	private String className = "";// 分类名称
	private String classLevel = "";// 分类编码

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
}
