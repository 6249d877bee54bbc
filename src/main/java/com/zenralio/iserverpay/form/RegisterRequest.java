/*
 * Sign-up data: the new account's phone, account name, real name and password, an optional
 * referrer phone and the SMS code. It has plain getters and setters only, and no checks are made
 * here.
 */
package com.zenralio.iserverpay.form;

/**
 * addAccount request. Fields start null. referrerMobliePhone keeps the wire spelling.
 */
public class RegisterRequest {

	private String mobilePhone;
	private String accountName;
	private String userName;
	private String password;
	/**
	 * The element name comes from the field name, so correcting the spelling of this field would
	 * change what is sent.
	 */
	private String referrerMobliePhone;// 推荐人手机号
	private String verifyCode;

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getReferrerMobliePhone() {
		return referrerMobliePhone;
	}

	public void setReferrerMobliePhone(String referrerMobliePhone) {
		this.referrerMobliePhone = referrerMobliePhone;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	/**
	 * The code is stored as given, so an empty or expired code is only rejected by whatever
	 * handles the request.
	 */
	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
