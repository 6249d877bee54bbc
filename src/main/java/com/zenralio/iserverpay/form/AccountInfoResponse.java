package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * noPassQueryAccount reply (root Response). The decoder maps the Account element to accountInfo,
 * which stays null when the reply has none.
 */
public class AccountInfoResponse extends IServerResponse {

	private AccountInfo accountInfo;

	public AccountInfo getAccountInfo() {
		return accountInfo;
	}

	public void setAccountInfo(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}
}
