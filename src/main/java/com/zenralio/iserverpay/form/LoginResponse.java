package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * queryAccount reply (root Response): status, msg and the Account element. The field is named
 * Account after the element, because XStream maps child elements by field name.
 */
public class LoginResponse extends IServerResponse {

	private Account Account;

	public Account getAccount() {
		return Account;
	}

	public void setAccount(Account account) {
		Account = account;
	}
}
