/*
 * Holds the type, description and refresh-type strings for a bar code request. All three stay null
 * until set, since none has an initializer.
 */
package com.zenralio.iserverpay.form;

public class BarCodeRequest {
	
	private String barCodeType;
	private String barCodeDesc;
	private String barCodeRefreshTpye;
	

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
	public String getBarCodeRefreshTpye() {
		return barCodeRefreshTpye;
	}
	public void setBarCodeRefreshTpye(String barCodeRefreshTpye) {
		this.barCodeRefreshTpye = barCodeRefreshTpye;
	}
	
	
}
