/*
 * A mutable bean with a getter and setter for each of six string fields; each field starts as ""
 * when built with new, so the getters return null only if a setter was given null.
 */
package com.zenralio.iserverpay.form;

/**
 * The Account element of the queryAccount reply. bindFlag "1" means a card is bound.
 */
public class Account {

	private String accountId = "";
	/**
	 * accountId and accountKey form the session pair that the request beans such as LoginRequest
	 * and BindCardRequest carry back to the server.
	 */
	private String accountKey = "";
	private String accountName = "";
	private String mobilePhone = "";
	private String userName = "";
	private String bindFlag = "";// 绑卡标识，1为已绑定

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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Returns the raw string, so testing for a bound card means comparing it with "1"; the
	 * starting value "" counts as not bound under that test.
	 */
	public String getBindFlag() {
		return bindFlag;
	}

	public void setBindFlag(String bindFlag) {
		this.bindFlag = bindFlag;
	}
}
