/*
 * Response bean with a list of OrderStatusInfo items next to the inherited outcome fields; the
 * list starts empty until setContent replaces it.
 */
package com.zenralio.iserverpay.form.vo;

import java.util.ArrayList;
import java.util.List;

public class Response_ModOrderStatus extends ResponseBase {

	private List<OrderStatusInfo> content = new ArrayList<OrderStatusInfo>();

	public Response_ModOrderStatus() {
		super();
	}

	public List getContent() {
		return content;
	}

	public void setContent(List content) {
		this.content = content;
	}

}
