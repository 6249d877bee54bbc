/*
 * Response bean with a list of OrderSubmitResponse items, which the support class writes as
 * OrderInfo elements, next to the inherited outcome fields.
 */
package com.zenralio.iserverpay.form.vo;

import java.util.ArrayList;
import java.util.List;

public class Response_SubmitOrderBill extends ResponseBase {

	private List<OrderSubmitResponse> content = new ArrayList<OrderSubmitResponse>();

	public Response_SubmitOrderBill() {
		super();
	}

	public List getContent() {
		return content;
	}

	public void setContent(List content) {
		this.content = content;
	}

}
