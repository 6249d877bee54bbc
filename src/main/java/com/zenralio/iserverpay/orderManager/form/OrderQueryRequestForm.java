/*
 * Request form whose content is a single OrderInfoHotelList, created eagerly;
 * OrderXstream.orderQueryToXml writes it as IServerRequest XML.
 */
package com.zenralio.iserverpay.orderManager.form;

import com.zenralio.iserverpay.form.vo.RequestBase;

public class OrderQueryRequestForm extends RequestBase {
	OrderInfoHotelList content=new OrderInfoHotelList();

	public OrderInfoHotelList getContent() {
		return content;
	}

	public void setContent(OrderInfoHotelList content) {
		this.content = content;
	}

}
