/*
 * Bundles an order's identifier, state, commit flag and version as four String fields, built
 * either empty or from all four values at once.
 */
package com.zenralio.iserverpay.form.vo;

public class OrderStatusInfo {
	
	private String orderId = ""; // 支付标识	

	private String order_State = ""; // 支付状态	

	private String is_Order_Commit_Flag = ""; //提交标识	
		
	private String is_Order_Version = ""; //订单版本
	
	/**
	 * Leaves all four fields as "" so they can be filled later through the setters.
	 */
	public OrderStatusInfo(){}
	
	/**
	 * Assigns each argument directly, with no checks, so passing null for any argument makes the
	 * matching getter return null.
	 */
	public OrderStatusInfo(String orderId,String order_State,String is_Order_Commit_Flag,String is_Order_Version){
		this.orderId = orderId;
		this.order_State = order_State;
		this.is_Order_Commit_Flag = is_Order_Commit_Flag;
		this.is_Order_Version = is_Order_Version;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrder_State() {
		return order_State;
	}

	public void setOrder_State(String order_State) {
		this.order_State = order_State;
	}

	public String getIs_Order_Commit_Flag() {
		return is_Order_Commit_Flag;
	}

	public void setIs_Order_Commit_Flag(String is_Order_Commit_Flag) {
		this.is_Order_Commit_Flag = is_Order_Commit_Flag;
	}

	public String getIs_Order_Version() {
		return is_Order_Version;
	}

	public void setIs_Order_Version(String is_Order_Version) {
		this.is_Order_Version = is_Order_Version;
	}
	

}
