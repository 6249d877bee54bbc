/*
 * Plain holder of six text fields with getters and setters and no logic between them.
 */
package com.zenralio.iserverpay.form;

/**
 * The verify block of every request (alias Verify): device id, client type and the logged-in account.
 */
public class VerifyForm {

	private String id = "";// 设备唯一标识
	private String type = "";// 客户端类型，2为安卓
	/**
	 * The four account fields start as "" like the device fields, so a form sent before any setter
	 * call carries empty values rather than null.
	 */
	private String accountId = "";
	private String accountKey = "";
	private String accountName = "";
	private String mobilePhone = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountKey() {
		return accountKey;
	}

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
}
