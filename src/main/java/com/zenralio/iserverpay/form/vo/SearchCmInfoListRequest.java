/*
 * Carries the filters for a search over CmInfo records whose result is a list, on top of whatever
 * paging state BasePageForm holds. Every filter is a String that starts as "" and is read and
 * written only through plain getters and setters, with no checks or conversion. Callers that leave
 * a field unset get "" back, not null.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.c4if5.BasePageForm;

import java.io.Serializable;

/**
 * 查询CmInfo的记录<br/>
 * 返回List列表<br/>
 */
public class SearchCmInfoListRequest extends BasePageForm implements Serializable {

	/**
	 * 服务类名称
	 */
	private String mcName = "";

	/**
	 * 关键字
	 */
	private String keywords = "";

	/**
	 * Class filters at three levels, held as separate strings. This class does not require a
	 * level-two value to sit under the level-one value.
	 */
	private String is_Mc_Class_Lv1 = "";

	private String is_Mc_Class_Lv2 = "";

	private String is_Mc_Class_Lv3 = "";

	/**
	 * Each min field pairs with the max field of the same name further down to form a range. The
	 * values stay as text, so this class never parses them and never checks that min is not
	 * greater than max.
	 */
	private String minLongitude = "";

	private String minAltitude = "";

	private String minHeight = "";

	private String maxLongitude = "";

	private String maxAltitude = "";

	private String maxHeight = "";

	/**
	 * Region filters for province, city and county, kept as independent strings.
	 */
	private String is_Mc_Province = "";

	private String is_Mc_City = "";

	private String is_Mc_County = "";

	public String getMcName() {
		return mcName;
	}

	/**
	 * Like every setter here, this stores the argument as given, so passing null replaces the ""
	 * default with null.
	 */
	public void setMcName(String mcName) {
		this.mcName = mcName;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getIs_Mc_Class_Lv1() {
		return is_Mc_Class_Lv1;
	}

	public void setIs_Mc_Class_Lv1(String is_Mc_Class_Lv1) {
		this.is_Mc_Class_Lv1 = is_Mc_Class_Lv1;
	}

	public String getIs_Mc_Class_Lv2() {
		return is_Mc_Class_Lv2;
	}

	public void setIs_Mc_Class_Lv2(String is_Mc_Class_Lv2) {
		this.is_Mc_Class_Lv2 = is_Mc_Class_Lv2;
	}

	public String getIs_Mc_Class_Lv3() {
		return is_Mc_Class_Lv3;
	}

	public void setIs_Mc_Class_Lv3(String is_Mc_Class_Lv3) {
		this.is_Mc_Class_Lv3 = is_Mc_Class_Lv3;
	}

	public String getMinLongitude() {
		return minLongitude;
	}

	public void setMinLongitude(String minLongitude) {
		this.minLongitude = minLongitude;
	}

	public String getMinAltitude() {
		return minAltitude;
	}

	public void setMinAltitude(String minAltitude) {
		this.minAltitude = minAltitude;
	}

	public String getMinHeight() {
		return minHeight;
	}

	public void setMinHeight(String minHeight) {
		this.minHeight = minHeight;
	}

	public String getMaxLongitude() {
		return maxLongitude;
	}

	public void setMaxLongitude(String maxLongitude) {
		this.maxLongitude = maxLongitude;
	}

	public String getMaxAltitude() {
		return maxAltitude;
	}

	public void setMaxAltitude(String maxAltitude) {
		this.maxAltitude = maxAltitude;
	}

	public String getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(String maxHeight) {
		this.maxHeight = maxHeight;
	}

	public String getIs_Mc_Province() {
		return is_Mc_Province;
	}

	public void setIs_Mc_Province(String is_Mc_Province) {
		this.is_Mc_Province = is_Mc_Province;
	}

	public String getIs_Mc_City() {
		return is_Mc_City;
	}

	public void setIs_Mc_City(String is_Mc_City) {
		this.is_Mc_City = is_Mc_City;
	}

	public String getIs_Mc_County() {
		return is_Mc_County;
	}

	public void setIs_Mc_County(String is_Mc_County) {
		this.is_Mc_County = is_Mc_County;
	}

}
