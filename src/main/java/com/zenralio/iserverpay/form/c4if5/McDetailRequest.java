/*
 * Wraps a single mcId string, which stays "" until setMcId is called.
 */
package com.zenralio.iserverpay.form.c4if5;

public class McDetailRequest {
	private String mcId = "";

	public String getMcId() {
		return mcId;
	}

	public void setMcId(String mcId) {
		this.mcId = mcId;
	}
}
