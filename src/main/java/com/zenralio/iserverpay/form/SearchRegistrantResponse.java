/*
 * Reply holder whose only own state is the item list; status and msg come from IServerResponse.
 */
package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * queryFreqFlyer reply: status, msg and the FreqFlyerList of FreqFlyer items.
 */
public class SearchRegistrantResponse extends IServerResponse {

	/**
	 * Starts as an empty ArrayList, so getFreqFlyerList returns a list rather than null until
	 * setFreqFlyerList replaces it, which can also set null.
	 */
	private List<SearchRegistrantResponseItem> FreqFlyerList = new ArrayList<SearchRegistrantResponseItem>();

	public List<SearchRegistrantResponseItem> getFreqFlyerList() {
		return FreqFlyerList;
	}

	public void setFreqFlyerList(List<SearchRegistrantResponseItem> freqFlyerList) {
		FreqFlyerList = freqFlyerList;
	}
}
