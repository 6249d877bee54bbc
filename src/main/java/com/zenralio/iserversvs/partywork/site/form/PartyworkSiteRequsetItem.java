/*
 * Carries the filters of one site-list query as plain String fields with getters and setters.
 * Nothing is parsed, checked or defaulted here, so each value must already be in the text form the
 * request expects. Paging, site type, keyword, favourite flag, area codes and a latitude/longitude
 * box can be combined in one request.
 */
package com.zenralio.iserversvs.partywork.site.form;

import java.io.Serializable;

/**
 * 描述：党务站点列表请求（querySiteList）
 * Unset fields stay null, and XStream leaves null fields out of the request XML.
 */
public class PartyworkSiteRequsetItem implements Serializable {

	/**
	 * Fixed so that a serialized request still reads back after fields are added, as long as
	 * existing field types stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Page size and page number travel as decimal text, for example "20" and "1", not as ints.
	 */
	private String pageSize;// 每页大小
	private String currPage;// 当前页数
	private String siteType;// 站点类型
	private String siteId;// 站点编号
	private String keyWord;// 关键字: 模糊匹配
	private String isFocus;// 是否是收藏：0是收藏，1是未收藏
	private String proviceCode;// 省级标识码
	private String cityCode;// 市级标识码
	private String countyCode;// 县级标识码
	/**
	 * The four bounds together describe a rectangle; the class does not compare a minimum with its
	 * maximum, so callers must keep them in order.
	 */
	private String minLatitude;// 最小纬度
	private String maxLatitude;// 最大纬度
	private String minLongitude;// 最小经度
	private String maxLongitude;// 最大经度

	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public String getCurrPage() {
		return currPage;
	}
	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}
	public String getSiteType() {
		return siteType;
	}
	public void setSiteType(String siteType) {
		this.siteType = siteType;
	}
	public String getSiteId() {
		return siteId;
	}
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	public String getIsFocus() {
		return isFocus;
	}
	public void setIsFocus(String isFocus) {
		this.isFocus = isFocus;
	}
	public String getProviceCode() {
		return proviceCode;
	}
	public void setProviceCode(String proviceCode) {
		this.proviceCode = proviceCode;
	}
	public String getCityCode() {
		return cityCode;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public String getCountyCode() {
		return countyCode;
	}
	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}
	public String getMinLatitude() {
		return minLatitude;
	}
	public void setMinLatitude(String minLatitude) {
		this.minLatitude = minLatitude;
	}
	public String getMaxLatitude() {
		return maxLatitude;
	}
	public void setMaxLatitude(String maxLatitude) {
		this.maxLatitude = maxLatitude;
	}
	public String getMinLongitude() {
		return minLongitude;
	}
	public void setMinLongitude(String minLongitude) {
		this.minLongitude = minLongitude;
	}
	public String getMaxLongitude() {
		return maxLongitude;
	}
	public void setMaxLongitude(String maxLongitude) {
		this.maxLongitude = maxLongitude;
	}
}
