package com.zenralio.iserverpay.orderManager.form;

import com.zenralio.iserverpay.form.vo.OrderInfo;
import com.zenralio.iserverpay.form.vo.ResponseBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取订单返回报文（SynOrderBillInfo），根节点IServerResponse，content中为OrderInfo。
 * Serializable so it can be passed as an Intent extra. ResponseBase is not Serializable, so
 * operFlag, operDesc and the other result fields are not carried by Java serialization; only
 * content is.
 */
public class OrderQueryResponseForm extends ResponseBase implements Serializable {

	private List<OrderInfo> content = new ArrayList<OrderInfo>();

	public OrderQueryResponseForm() {
		super();
	}

	public List<OrderInfo> getContent() {
		return content;
	}

	public void setContent(List<OrderInfo> content) {
		this.content = content;
	}
}
