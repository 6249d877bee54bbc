/*
 * Holds the single value a frequent-flyer lookup sends, through one plain getter and setter pair.
 */
package com.zenralio.iserverpay.form;

/**
 * queryFreqFlyer request. accountId starts null.
 */
public class SearchRegistrantRequest {

	private String accountId;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
}
