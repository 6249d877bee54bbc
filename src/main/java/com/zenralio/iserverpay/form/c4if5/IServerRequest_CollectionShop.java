/*
 * Carries the four string values of a collection request. appId and collectId start as "", but
 * mcId and equipSn start as null.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class IServerRequest_CollectionShop  implements Serializable{
	private String appId = "";
	private String collectId = "";
	private String mcId;
	private String equipSn;;
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getCollectId() {
		return collectId;
	}
	public void setCollectId(String collectId) {
		this.collectId = collectId;
	}
	/**
	 * Returns null, not "", if setMcId was never called; the same holds for getEquipSn.
	 */
	public String getMcId() {
		return mcId;
	}
	public void setMcId(String mcId) {
		this.mcId = mcId;
	}
	public String getEquipSn() {
		return equipSn;
	}
	public void setEquipSn(String equipSn) {
		this.equipSn = equipSn;
	}

	
}
