/*
 * Request body holding only a message type, which defaults to an empty string.
 */
package com.zenralio.iserverpay.message.form;

public class MessageRequestForm {
	
	String nmType="";

	public String getNmType() {
		return nmType;
	}

	public void setNmType(String nmType) {
		this.nmType = nmType;
	}

}
