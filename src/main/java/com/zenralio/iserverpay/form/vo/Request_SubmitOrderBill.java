package com.zenralio.iserverpay.form.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * SubmitOrderBill request (insertOrderInfo / updateOrderInfo): the RequestBase header and the
 * orders in content.
 */
public class Request_SubmitOrderBill extends RequestBase {

	private List<OrderInfo> content = new ArrayList<OrderInfo>();

	/**
	 * Raw List, as in Request_ModOrderStatus; the setter keeps the caller's list.
	 */
	public List getContent() {
		return content;
	}

	public void setContent(List content) {
		this.content = content;
	}

}
