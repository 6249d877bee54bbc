/*
 * Wraps one registrant item for a request; the field is null until setFreqFlyer is called.
 */
package com.zenralio.iserverpay.form;

public class RegistrantRequest {
	public SearchRegistrantResponseItem getFreqFlyer() {
		return FreqFlyer;
	}

	public void setFreqFlyer(SearchRegistrantResponseItem freqFlyer) {
		FreqFlyer = freqFlyer;
	}

	private SearchRegistrantResponseItem FreqFlyer;
}
