/*
 * Request form carrying a list of hotel orders as content, starting empty rather than null;
 * OrderXstream.orderQueryVersionToXml writes it as IServerRequest XML.
 */
package com.zenralio.iserverpay.orderManager.form;

import com.zenralio.iserverpay.form.vo.RequestBase;

import java.util.ArrayList;
import java.util.List;

public class OrderVesionRequestForm extends RequestBase {
	List<OrderInfoHotel> content=new ArrayList<OrderInfoHotel>();

	public List<OrderInfoHotel> getContent() {
		return content;
	}

	public void setContent(List<OrderInfoHotel> content) {
		this.content = content;
	}
}
