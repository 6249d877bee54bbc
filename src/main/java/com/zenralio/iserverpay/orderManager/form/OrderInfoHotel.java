package com.zenralio.iserverpay.orderManager.form;

import com.zenralio.iserverpay.form.vo.OrderStatusInfo;

/**
 * 订单状态/版本信息，报文中的OrderInfoHotel节点。
 * Request_ModOrderStatusSupport maps the same element to OrderStatusInfo, so this class only
 * gives that bean the name OrderXstream uses: orderId, order_State, is_Order_Commit_Flag and
 * is_Order_Version all come from OrderStatusInfo.
 */
public class OrderInfoHotel extends OrderStatusInfo {

	public OrderInfoHotel() {
		super();
	}
}
