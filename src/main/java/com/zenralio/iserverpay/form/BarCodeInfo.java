/*
 * Plain holder for a bar code's type, description, value and refresh time, all strings.
 */
package com.zenralio.iserverpay.form;

public class BarCodeInfo {

	private String barCodeType;
	private String barCodeDesc;
	private String barCodeValue;
	private String barCodeRefreshTime;
	/**
	 * No field has an initializer, so every getter returns null until its setter runs.
	 */
	public String getBarCodeType() {
		return barCodeType;
	}
	public void setBarCodeType(String barCodeType) {
		this.barCodeType = barCodeType;
	}
	public String getBarCodeDesc() {
		return barCodeDesc;
	}
	public void setBarCodeDesc(String barCodeDesc) {
		this.barCodeDesc = barCodeDesc;
	}
	
	public String getBarCodeValue() {
		return barCodeValue;
	}
	public void setBarCodeValue(String barCodeValue) {
		this.barCodeValue = barCodeValue;
	}
	public String getBarCodeRefreshTime() {
		return barCodeRefreshTime;
	}
	public void setBarCodeRefreshTime(String barCodeRefreshTime) {
		this.barCodeRefreshTime = barCodeRefreshTime;
	}
	
	
}
