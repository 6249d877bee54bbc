/*
 * Serializable row value for the letter-indexed lists: PinyinComparator sorts and groups rows by
 * letter, MyAdapter shows name, and cityvalue is kept alongside.
 */
package com.zenralio.iserverpay.sidebarutils;

import java.io.Serializable;

/**
 * 带首字母的列表项(城市、站点等)
 */
public class Content implements Serializable {

	/**
	 * A fixed id keeps serialized rows readable across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	// 首字母 A-Z 或 #
	private String letter;
	// 显示的名称
	private String name;
	// 对应的值(城市代码、站点ID等)
	private String cityvalue;

	public Content() {
	}

	public Content(String letter, String name, String cityvalue) {
		this.letter = letter;
		this.name = name;
		this.cityvalue = cityvalue;
	}

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCityvalue() {
		return cityvalue;
	}

	public void setCityvalue(String cityvalue) {
		this.cityvalue = cityvalue;
	}
}
