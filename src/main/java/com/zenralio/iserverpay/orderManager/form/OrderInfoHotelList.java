/*
 * Holds one hotel order and an is_Mc_Id string; both are preset, so neither starts null, and
 * OrderXstream writes them as a request's content.
 */
package com.zenralio.iserverpay.orderManager.form;

public class OrderInfoHotelList {
	String is_Mc_Id="";
	OrderInfoHotel orderInfo=new OrderInfoHotel();
	
	public OrderInfoHotel getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(OrderInfoHotel orderInfo) {
		this.orderInfo = orderInfo;
	}

	public String getIs_Mc_Id() {
		return is_Mc_Id;
	}

	public void setIs_Mc_Id(String is_Mc_Id) {
		this.is_Mc_Id = is_Mc_Id;
	}
}
