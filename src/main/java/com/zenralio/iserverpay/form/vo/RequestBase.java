/*
 * String header fields for request beans that extend this class, each with a plain getter and
 * setter. Every field starts as "", and XStream skips null fields, so a fresh object writes each
 * field as an empty element, while a setter given null drops that element from the output.
 */
package com.zenralio.iserverpay.form.vo;

public class RequestBase {
	
	/*
	 * 唯一设备识别码
	 */
	private String equipSn="";
	
	//令牌标识
	private String token="";
	
	/*
	 * 应用编号
	 */
	private String appId="";
	/*
	 * 应用版本号
	 */
	private String appVer="";
	/*
	 * 接口版本号
	 */
	private String ver="";
	/*
	 * 请求method类别
	 */
	private String action="";
	/*
	 * 返回数据类型
	 */
	private String returnDataType = "";
	/*
	 * 传输数据类型
	 */
	private String contentType = "";
	/*
	 * 发送请求时间
	 */
	private String timeStamp="";
	
	public String getAction() {
		return action;
	}
	public String getAppId() {
		return appId;
	}
	public String getAppVer() {
		return appVer;
	}
	public String getContentType() {
		return contentType;
	}
	public String getEquipSn() {
		return equipSn;
	}
	public String getReturnDataType() {
		return returnDataType;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public String getToken() {
		return token;
	}
	public String getVer() {
		return ver;
	}
	/**
	 * Takes an action name such as insertOrderInfo, the kind of value Repository.getActionType
	 * returns; nothing here checks it.
	 */
	public void setAction(String action) {
		this.action = action;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setEquipSn(String equipSn) {
		this.equipSn = equipSn;
	}

	public void setReturnDataType(String returnDataType) {
		this.returnDataType = returnDataType;
	}

	/**
	 * Stored as given; no time format is checked or produced here.
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}
}
