/*
 * Plain record of one registrant returned by a search: ids, name, gender, mobile, identity type
 * and code, and a checked marker.
 */
package com.zenralio.iserverpay.form;

public class SearchRegistrantResponseItem {

  private   String freqFlyerId;
  private String accountId;
  private String name;
  private String gender;
  private String mobile;
  private String identType;
  private String identCode;
  private String checked;

  
  /**
   * Sets every field except checked, which stays null until setChecked runs.
   */
  public SearchRegistrantResponseItem(String freqFlyerId,
		String accountId, String name, String gender, String mobile,
		String identType, String identCode) {
	super();
	this.freqFlyerId = freqFlyerId;
	this.accountId = accountId;
	this.name = name;
	this.gender = gender;
	this.mobile = mobile;
	this.identType = identType;
	this.identCode = identCode;
}
  /**
   * Despite the is-prefix, the getter returns the String stored by setChecked rather than a
   * boolean, so callers must compare its text.
   */
  public String isChecked() {
	return checked;
}
public void setChecked(String checked) {
	this.checked = checked;
}
/**
 * Leaves all eight fields null, so values come only from the setters.
 */
public SearchRegistrantResponseItem(){};
public String getFreqFlyerId() {
	return freqFlyerId;
}
public void setFreqFlyerId(String freqFlyerId) {
	this.freqFlyerId = freqFlyerId;
}
public String getAccountId() {
	return accountId;
}
public void setAccountId(String accountId) {
	this.accountId = accountId;
}
public String getName() {
	 return name;
}
public void setName(String name) {
	this.name = name;
}
public String getGender() {
	return gender;
}
public void setGender(String gender) {
	this.gender = gender;
}
public String getMobile() {
	return mobile;
}
public void setMobile(String mobile) {
	this.mobile = mobile;
}
public String getIdentType() {
	return identType;
}
public void setIdentType(String identType) {
	this.identType = identType;
}
public String getIdentCode() {
	return identCode;
}
public void setIdentCode(String identCode) {
	this.identCode = identCode;
}
  
  
  
}
