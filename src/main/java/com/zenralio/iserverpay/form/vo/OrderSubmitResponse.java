/*
 * Holds the seven String values returned after an order is placed: three order identifiers,
 * orderSeq, state, commit flag and version. Each field starts as "" and is read or written only by
 * its own getter and setter, which are declared in no particular grouping.
 */
package com.zenralio.iserverpay.form.vo;

/**
 * 产品包下单成功返回报文
 */

public class OrderSubmitResponse {
	
	/**
	 * is_OrderId, orderSeq, orderId and is_C4if5_OrderId are stored independently; setting one
	 * never updates another.
	 */
	private String is_OrderId = "";
	
	private String orderSeq = "";	
	
	private String orderId = ""; // 订单编号	
	
	private String is_C4if5_OrderId = ""; //C4if5订单编号
	
	private String order_State = ""; //支付状态	
	
	private String is_Order_Commit_Flag = ""; //提交标识
	
	private String is_Order_Version = "";
	
	

	public String getIs_C4if5_OrderId() {
		return is_C4if5_OrderId;
	}



	public String getIs_Order_Commit_Flag() {
		return is_Order_Commit_Flag;
	}



	public String getIs_Order_Version() {
		return is_Order_Version;
	}



	public String getIs_OrderId() {
		return is_OrderId;
	}



	public String getOrderId() {
		return orderId;
	}



	public void setIs_C4if5_OrderId(String is_C4if5_OrderId) {
		this.is_C4if5_OrderId = is_C4if5_OrderId;
	}



	public void setIs_Order_Commit_Flag(String is_Order_Commit_Flag) {
		this.is_Order_Commit_Flag = is_Order_Commit_Flag;
	}



	public void setIs_Order_Version(String is_Order_Version) {
		this.is_Order_Version = is_Order_Version;
	}



	public void setIs_OrderId(String is_OrderId) {
		this.is_OrderId = is_OrderId;
	}



	public String getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(String orderSeq) {
		this.orderSeq = orderSeq;
	}



	public String getOrder_State() {
		return order_State;
	}



	/**
	 * Stores the state as given, without checking it against is_Order_Commit_Flag or
	 * is_Order_Version.
	 */
	public void setOrder_State(String order_State) {
		this.order_State = order_State;
	}



	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
