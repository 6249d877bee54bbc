package com.zenralio.iserverpay.form;

/**
 * The Account element of the addAccount reply; the decoder renames it to AccountForm.
 */
public class AccountForm {

	private String accountId = "";
	private String accountKey = "";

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
}
