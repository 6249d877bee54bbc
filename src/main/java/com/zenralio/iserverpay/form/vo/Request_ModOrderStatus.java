/*
 * Request bean that carries a list of OrderStatusInfo items next to the inherited header fields.
 */
package com.zenralio.iserverpay.form.vo;

import java.util.ArrayList;
import java.util.List;

public class Request_ModOrderStatus extends RequestBase {

	private List<OrderStatusInfo> content = new ArrayList<OrderStatusInfo>();

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List getContent() {
		return content;
	}

	public void setContent(List content) {
		this.content = content;
	}

}
