/*
 * Holds the data for a phone change: the session identity, the current number and the login
 * password, and the replacement number with its SMS code. No field is validated here, so an empty
 * newPhone is stored as is.
 */
package com.zenralio.iserverpay.form;

/**
 * updatePhone request. Fields start null.
 */
public class ChangePhoneRequest {

	private String accountName;
	private String accountId;
	private String accountKey;
	private String mobilePhone;
	private String password;
	/**
	 * newPhone is distinct from mobilePhone, which holds the current number; setting them the
	 * wrong way round would ask for a change to the old number.
	 */
	private String newPhone;
	private String verifyCode;

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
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

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewPhone() {
		return newPhone;
	}

	public void setNewPhone(String newPhone) {
		this.newPhone = newPhone;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
