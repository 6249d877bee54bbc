package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * addAccount reply: status, msg and the new account's id and key. The decoder renames the Account
 * element to AccountForm, the name of this field.
 */
public class RegisterResponse extends IServerResponse {

	private AccountForm AccountForm;

	public AccountForm getAccountForm() {
		return AccountForm;
	}

	public void setAccountForm(AccountForm accountForm) {
		AccountForm = accountForm;
	}
}
