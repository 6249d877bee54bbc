/*
 * Carries an account-name change. The session pair, the login password and an SMS code authorise
 * it, and newAccountName holds the value to set; nothing is validated here.
 */
package com.zenralio.iserverpay.form;

/**
 * updateAccountName request. Fields start null.
 */
public class ChangeUserNameRequest {

	private String accountId;
	private String accountKey;
	private String password;
	private String verifyCode;
	/**
	 * There is no field for the current name, unlike ChangePhoneRequest, so the account is
	 * identified only by accountId and accountKey.
	 */
	private String newAccountName;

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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public String getNewAccountName() {
		return newAccountName;
	}

	public void setNewAccountName(String newAccountName) {
		this.newAccountName = newAccountName;
	}
}
