package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * getUserBarCode reply: status, msg and the BarCodeInfo element, which is null until a reply
 * carries one.
 */
public class BarCodeResponse extends IServerResponse {

	private BarCodeInfo BarCodeInfo;

	public BarCodeInfo getBarCodeInfo() {
		return BarCodeInfo;
	}

	public void setBarCodeInfo(BarCodeInfo barCodeInfo) {
		BarCodeInfo = barCodeInfo;
	}
}
