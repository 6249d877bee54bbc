/*
 * Holds a parsed version-number response: the common result fields come from ResponseBase and
 * content holds OrderInfoHotel entries.
 */
package com.zenralio.iserverpay.orderManager.form;

import com.zenralio.iserverpay.form.vo.ResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制版本号返回报文（SynOrderBillVersion），根节点IServerResponse。
 * OrderXstream reads the OrderInfo entries of content as OrderInfoHotel.
 */
public class OrderVersionResponseForm extends ResponseBase {

	/**
	 * Starts as an empty list, so a response with no entries still reads as empty rather than
	 * null.
	 */
	private List<OrderInfoHotel> content = new ArrayList<OrderInfoHotel>();

	public OrderVersionResponseForm() {
		super();
	}

	public List<OrderInfoHotel> getContent() {
		return content;
	}

	public void setContent(List<OrderInfoHotel> content) {
		this.content = content;
	}
}
