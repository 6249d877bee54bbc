/*
 * Extends the base order bill form with display values for orders: a message, an item count, a
 * status value and one counter for each order state plus a total. Each counter is a string, not a
 * number, and starts empty, so any arithmetic needs parsing first; the class computes nothing
 * itself.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMOrderBillBaseForm;

/* 
 * 订单信息表
 */
public class ITMOrderBillForm extends ITMOrderBillBaseForm{
	private static final long serialVersionUID = 1L;
	
	private String orderMsg = ""; //订单消息，可记录是押金定单;
	private String orderCmCount = "";//订单中商品的数量
	/**
	 * serOrderStatus holds a single status value, separate from the counters below, and setting it
	 * changes no counter.
	 */
	private String serOrderStatus = "";//订单状态
	/**
	 * The state counters and orderCount_Total are set independently, and nothing here keeps the
	 * total equal to their sum: with Waiting "2" and Finished "3", the total holds whatever was
	 * set, not "5".
	 */
	private String orderCount_Waiting = "";//待确认订单数量
	private String orderCount_NeedToPay = "";//待付款订单数量
	private String orderCount_AlreadyPay = "";//已付款订单数量
	private String orderCount_Dispatching = "";//配送中订单数量
	private String orderCount_Finished = "";//已完成订单数量
	private String orderCount_Cancel = "";//已取消订单数量
	private String orderCount_Returning = "";//退货中订单数量
	private String orderCount_Returned = "";//已退货订单数量
	/**
	 * A counter that was never set reads as "" rather than "0", so a page that shows it directly
	 * prints nothing for that state.
	 */
	private String orderCount_Total = "";//全部订单数量
	
	public String getOrderCount_Returning() {
		return orderCount_Returning;
	}
	public void setOrderCount_Returning(String orderCount_Returning) {
		this.orderCount_Returning = orderCount_Returning;
	}
	public String getOrderCount_Returned() {
		return orderCount_Returned;
	}
	public void setOrderCount_Returned(String orderCount_Returned) {
		this.orderCount_Returned = orderCount_Returned;
	}
	/**
	 * orderCmCount counts items within an order and is independent of the per-state order
	 * counters.
	 */
	public String getOrderCmCount() {
		return orderCmCount;
	}
	public void setOrderCmCount(String orderCmCount) {
		this.orderCmCount = orderCmCount;
	}
	public String getOrderMsg() {
		return orderMsg;
	}
	public void setOrderMsg(String orderMsg) {
		this.orderMsg = orderMsg;
	}
	public String getSerOrderStatus() {
		return serOrderStatus;
	}
	public void setSerOrderStatus(String serOrderStatus) {
		this.serOrderStatus = serOrderStatus;
	}
	public String getOrderCount_Waiting() {
		return orderCount_Waiting;
	}
	public void setOrderCount_Waiting(String orderCount_Waiting) {
		this.orderCount_Waiting = orderCount_Waiting;
	}
	public String getOrderCount_NeedToPay() {
		return orderCount_NeedToPay;
	}
	public void setOrderCount_NeedToPay(String orderCount_NeedToPay) {
		this.orderCount_NeedToPay = orderCount_NeedToPay;
	}
	public String getOrderCount_AlreadyPay() {
		return orderCount_AlreadyPay;
	}
	public void setOrderCount_AlreadyPay(String orderCount_AlreadyPay) {
		this.orderCount_AlreadyPay = orderCount_AlreadyPay;
	}
	public String getOrderCount_Dispatching() {
		return orderCount_Dispatching;
	}
	public void setOrderCount_Dispatching(String orderCount_Dispatching) {
		this.orderCount_Dispatching = orderCount_Dispatching;
	}
	public String getOrderCount_Finished() {
		return orderCount_Finished;
	}
	public void setOrderCount_Finished(String orderCount_Finished) {
		this.orderCount_Finished = orderCount_Finished;
	}
	public String getOrderCount_Cancel() {
		return orderCount_Cancel;
	}
	public void setOrderCount_Cancel(String orderCount_Cancel) {
		this.orderCount_Cancel = orderCount_Cancel;
	}
	public String getOrderCount_Total() {
		return orderCount_Total;
	}
	public void setOrderCount_Total(String orderCount_Total) {
		this.orderCount_Total = orderCount_Total;
	}

}
