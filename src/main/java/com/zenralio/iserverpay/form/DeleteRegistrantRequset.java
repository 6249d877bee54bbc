/*
 * Wraps the list of registrant items sent with a delete request.
 */
package com.zenralio.iserverpay.form;

import java.util.List;

public class DeleteRegistrantRequset {
    /**
     * The list reference is stored as given, so later changes to the caller's list show through.
     * The no-arg constructor leaves it null.
     */
    public DeleteRegistrantRequset(
			List<SearchRegistrantResponseItem> freqFlyerList) {
		super();
		FreqFlyerList = freqFlyerList;
	}

	private List<SearchRegistrantResponseItem> FreqFlyerList;

	public List<SearchRegistrantResponseItem> getFreqFlyerList() {
		return FreqFlyerList;
	}

	public void setFreqFlyerList(List<SearchRegistrantResponseItem> freqFlyerList) {
		FreqFlyerList = freqFlyerList;
	}

	public DeleteRegistrantRequset() {
		super();
	}
	
	
}
