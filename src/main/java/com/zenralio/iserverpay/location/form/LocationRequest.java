/*
 * Holds the paging and position values of a nearby-mall query as text. With the class alias, each
 * field is written as an element named after the field inside IServerRequest. Every field starts
 * as "", so an unset value is written as an empty element rather than left out.
 */
package com.zenralio.iserverpay.location.form;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 附近商场查询请求（queryNearMallList）。
 * Written through processAnnotations with the root IServerRequest. Coordinates and paging values
 * are text.
 */
@XStreamAlias("IServerRequest")
public class LocationRequest {

	@XStreamAlias("currPage")
	String currPage = "";// 当前页
	@XStreamAlias("pageSize")
	String pageSize = "";// 每页条数
	/**
	 * Latitude and longitude are text, so their precision is whatever the caller formats.
	 */
	@XStreamAlias("latitude")
	String latitude = "";// 纬度
	@XStreamAlias("longitude")
	String longitude = "";// 经度

	public String getCurrPage() {
		return currPage;
	}
	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}
	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
