/*
 * Holds one order detail line as a flat bean of String fields, each starting as "" and accessed
 * through plain getter/setter pairs with no parsing or validation.
 */
package com.zenralio.iserverpay.form.vo.base;

/**
 * 订单详细 Form
 * 
 */
public class ITMOrderDetailBaseForm extends ITMBaseForm{
	
	/**
	 * Serialized details stay readable only while this value stays unchanged.
	 */
	private  static final  long  serialVersionUID = 3340321936087245247L;
	

	private String is_Order_Detail_Id = "";
	
	private String order_DetailSeq = "";
	
	private String order_Id = "";
	
	private String cmId = "";
	
	private String cmSeq = "";
	
	private String orderSeq = "";
	
	/**
	 * Quantity and price are kept as text, so a line total needs the caller to parse both, and an
	 * unset "" fails Integer.parseInt.
	 */
	private String buy_Quantity = "";
	
	private String buyPrice = "";

	public String getIs_Order_Detail_Id() {
		return is_Order_Detail_Id;
	}

	public void setIs_Order_Detail_Id(String is_Order_Detail_Id) {
		this.is_Order_Detail_Id = is_Order_Detail_Id;
	}

	public String getOrder_DetailSeq() {
		return order_DetailSeq;
	}

	public void setOrder_DetailSeq(String order_DetailSeq) {
		this.order_DetailSeq = order_DetailSeq;
	}

	public String getOrder_Id() {
		return order_Id;
	}

	public void setOrder_Id(String order_Id) {
		this.order_Id = order_Id;
	}

	public String getCmId() {
		return cmId;
	}

	public void setCmId(String cmId) {
		this.cmId = cmId;
	}

	public String getCmSeq() {
		return cmSeq;
	}

	public void setCmSeq(String cmSeq) {
		this.cmSeq = cmSeq;
	}

	public String getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(String orderSeq) {
		this.orderSeq = orderSeq;
	}

	public String getBuy_Quantity() {
		return buy_Quantity;
	}

	public void setBuy_Quantity(String buy_Quantity) {
		this.buy_Quantity = buy_Quantity;
	}

	public String getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(String buyPrice) {
		this.buyPrice = buyPrice;
	}
	
	
	
}
