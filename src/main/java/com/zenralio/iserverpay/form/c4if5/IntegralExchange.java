/*
 * Holds the string fields of one integral exchange record as a serializable bean. Every field
 * defaults to "", so getters for unset fields return an empty string rather than null. Prices,
 * counts and times are all text and are not parsed, checked or related to each other here.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class IntegralExchange implements Serializable {
	private String mcId = "";
	private String cmId = "";
	/**
	 * integralPrice, userIntegral and cmCount are never compared or multiplied here. Any check
	 * that the user has enough must be done by the caller after parsing them.
	 */
	private String integralPrice = "";
	private String userIntegral = "";
	private String equipSn = "";
	/**
	 * createTime and updateTime are plain strings with no format enforced, and nothing sets
	 * updateTime when another field changes.
	 */
	private String createTime = "";
	private String updateTime = "";
	private String appId = "";
	private String cmCount = "";
	private String sourceChannel = "";
	private String sourceDes = "";
	/**
	 * A plain String, not the OrderDesc type from this package, so it holds whatever text the
	 * caller supplies rather than an OrderDesc object.
	 */
	private String orderDesc = "";

	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	public String getSourceDes() {
		return sourceDes;
	}

	public void setSourceDes(String sourceDes) {
		this.sourceDes = sourceDes;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getCmCount() {
		return cmCount;
	}

	public void setCmCount(String cmCount) {
		this.cmCount = cmCount;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public String getMcId() {
		return mcId;
	}

	public void setMcId(String mcId) {
		this.mcId = mcId;
	}

	public String getCmId() {
		return cmId;
	}

	public void setCmId(String cmId) {
		this.cmId = cmId;
	}

	public String getIntegralPrice() {
		return integralPrice;
	}

	public void setIntegralPrice(String integralPrice) {
		this.integralPrice = integralPrice;
	}

	public String getUserIntegral() {
		return userIntegral;
	}

	public void setUserIntegral(String userIntegral) {
		this.userIntegral = userIntegral;
	}

	public String getEquipSn() {
		return equipSn;
	}

	public void setEquipSn(String equipSn) {
		this.equipSn = equipSn;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
