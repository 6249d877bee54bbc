/*
 * Holds one site record of the list reply, each site element becoming one instance with every
 * value kept as the string it arrived as. Counts, coordinates and times therefore need parsing by
 * whoever uses them, and a field the reply does not set stays null.
 */
package com.zenralio.iserversvs.partywork.site.form;

import java.io.Serializable;

/**
 * 描述：站点列表一项（报文中的SiteInfo节点）
 */
public class PartyworkSiteResponseItem implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable while fields are only added.
	 */
	private static final long serialVersionUID = 1L;

	private String recordId;// 记录编号
	private String siteId;// 站点编号
	private String siteFullName;// 站点全称
	private String siteShortName;// 站点简称
	/**
	 * Only a file name, so a full image address has to be built around it before loading.
	 */
	private String imageMain;// 站点主图（文件名）
	/**
	 * A decimal count as text; parse it before doing arithmetic or sorting by it.
	 */
	private String articleCount;// 文章数
	private String telephone;// 联系电话
	private String siteIntroduce;// 站点简介
	private String siteAddress;// 站点地址
	private String postCode;// 邮编
	private String createTime;// 创建时间
	private String createMan;// 创建人
	/**
	 * Coordinates arrive as text and must be parsed to numbers before use on a map or in distance
	 * sums.
	 */
	private String longitude;// 经度
	private String latitude;// 纬度
	/**
	 * Uses the same 0/1 encoding as the request's isFocus field.
	 */
	private String isFocus;// 是否是收藏：0是收藏，1是未收藏

	public String getRecordId() {
		return recordId;
	}
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}
	public String getSiteId() {
		return siteId;
	}
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	public String getSiteFullName() {
		return siteFullName;
	}
	public void setSiteFullName(String siteFullName) {
		this.siteFullName = siteFullName;
	}
	public String getSiteShortName() {
		return siteShortName;
	}
	public void setSiteShortName(String siteShortName) {
		this.siteShortName = siteShortName;
	}
	public String getImageMain() {
		return imageMain;
	}
	public void setImageMain(String imageMain) {
		this.imageMain = imageMain;
	}
	public String getArticleCount() {
		return articleCount;
	}
	public void setArticleCount(String articleCount) {
		this.articleCount = articleCount;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getSiteIntroduce() {
		return siteIntroduce;
	}
	public void setSiteIntroduce(String siteIntroduce) {
		this.siteIntroduce = siteIntroduce;
	}
	public String getSiteAddress() {
		return siteAddress;
	}
	public void setSiteAddress(String siteAddress) {
		this.siteAddress = siteAddress;
	}
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateMan() {
		return createMan;
	}
	public void setCreateMan(String createMan) {
		this.createMan = createMan;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getIsFocus() {
		return isFocus;
	}
	public void setIsFocus(String isFocus) {
		this.isFocus = isFocus;
	}
}
