/*
 * Eleven string fields with plain getters and setters and no logic. Because one class serves
 * several actions, nothing stops a caller from setting fields that an action does not use, and any
 * such non-null field is sent along with the rest.
 */
package com.zenralio.iserverpay.form;

/**
 * Request shared by the account actions (queryAccount, loginOut, queryAccountCard, password changes
 * and resets, points queries). Fields start null, so XStream leaves out every element an action
 * does not set.
 */
public class LoginRequest {

	private String accountName;// 帐户名
	private String mobilePhone;// 手机号
	private String password;// 登录密码
	private String accountId;// 帐户id
	private String accountKey;// 登录后的会话key
	/**
	 * currPage and pageSize are strings such as "1" and "10"; they are not range-checked, so
	 * values like "0" or "" are stored and sent as given.
	 */
	private String currPage;// 当前页
	private String pageSize;// 每页条数
	private String newPassword;// 新登录密码
	private String tradePassword;// 交易密码
	/**
	 * Each password and its replacement sit in separate fields with independent setters, so a
	 * caller must pair tradePassword with newTradePassword and password with newPassword.
	 */
	private String newTradePassword;// 新交易密码
	private String verifyCode;// 短信验证码

	public String getAccountName() {
		return accountName;
	}

	/**
	 * Passing "" instead of null keeps the element in the XML as an empty value, since only null
	 * fields are left out; every setter here behaves this way.
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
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

	public String getCurrPage() {
		return currPage;
	}

	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getTradePassword() {
		return tradePassword;
	}

	public void setTradePassword(String tradePassword) {
		this.tradePassword = tradePassword;
	}

	public String getNewTradePassword() {
		return newTradePassword;
	}

	public void setNewTradePassword(String newTradePassword) {
		this.newTradePassword = newTradePassword;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
