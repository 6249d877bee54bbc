/*
 * Holds one line of an order as a serializable bean with nineteen private String fields. Each
 * field is read and written only through its own plain getter and setter, with no validation,
 * conversion or links between fields. Every field starts as the empty string, so a new instance
 * returns "" rather than null from each getter until a setter stores something else, null
 * included.
 */
package com.zenralio.iserverpay.form.vo;

import java.io.Serializable;

public class OrderDetailInfo implements Serializable {
	
	private String  is_Order_Detail_Id="";

	private String  order_DetailSeq="";
	
	/**
	 * order_Id, orderSeq and is_OrderId each hold a reference to an order as text. Nothing here
	 * keeps them consistent, so a caller that sets one must also set the others it relies on.
	 */
	private String  order_Id="";    

	private String  cmId="";    
	
	private String  cmSeq="";    
	
	private String  orderSeq="";    
	
	/**
	 * Quantity and price are kept as text, so a caller doing arithmetic has to parse them. It must
	 * also handle the empty default, which Integer.parseInt or new BigDecimal would reject with
	 * NumberFormatException.
	 */
	private String  buy_Quantity="";    
	
	private String  buyPrice="";    
	
	/**
	 * The check-in, check-out and arrival times are plain strings with no format enforced here, so
	 * comparing or sorting them stays textual unless the caller parses them.
	 */
	private String  is_CheckIn_Time="";    
	
	private String  is_CheckOut_Time="";    
	
	private String  is_Person_Count="";    
	
	private String  is_Person_Names="";    
	
	private String  is_Arrive_Time="";    
	
	/**
	 * The extInt fields are Strings despite their names: a value such as "3" stays the text "3"
	 * and is never converted here.
	 */
	private String  extInt1="";    
	
	private String  extInt2="";    
	
	private String  extStr1="";    
	
	private String  extStr2="";  
	
	private String cmName="";//产品名称
	
	private String is_OrderId = "";
	
	
	public String getIs_OrderId() {
		return is_OrderId;
	}

	/**
	 * Stores the argument as given, null included, replacing the "" default.
	 */
	public void setIs_OrderId(String is_OrderId) {
		this.is_OrderId = is_OrderId;
	}

	public String getIs_Order_Detail_Id() {
		return is_Order_Detail_Id;
	}

	public void setIs_Order_Detail_Id(String is_Order_Detail_Id) {
		this.is_Order_Detail_Id = is_Order_Detail_Id;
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

	public String getCmId() {
		return cmId;
	}

	public void setCmId(String cmId) {
		this.cmId = cmId;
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

	public String getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(String buyPrice) {
		this.buyPrice = buyPrice;
	}

	public String getIs_CheckIn_Time() {
		return is_CheckIn_Time;
	}

	public void setIs_CheckIn_Time(String is_CheckIn_Time) {
		this.is_CheckIn_Time = is_CheckIn_Time;
	}

	public String getIs_CheckOut_Time() {
		return is_CheckOut_Time;
	}

	public void setIs_CheckOut_Time(String is_CheckOut_Time) {
		this.is_CheckOut_Time = is_CheckOut_Time;
	}

	public String getIs_Person_Count() {
		return is_Person_Count;
	}

	public void setIs_Person_Count(String is_Person_Count) {
		this.is_Person_Count = is_Person_Count;
	}

	public String getIs_Person_Names() {
		return is_Person_Names;
	}

	public void setIs_Person_Names(String is_Person_Names) {
		this.is_Person_Names = is_Person_Names;
	}

	public String getIs_Arrive_Time() {
		return is_Arrive_Time;
	}

	public void setIs_Arrive_Time(String is_Arrive_Time) {
		this.is_Arrive_Time = is_Arrive_Time;
	}

	public String getExtInt1() {
		return extInt1;
	}

	public void setExtInt1(String extInt1) {
		this.extInt1 = extInt1;
	}

	public String getExtInt2() {
		return extInt2;
	}

	public void setExtInt2(String extInt2) {
		this.extInt2 = extInt2;
	}

	public String getExtStr1() {
		return extStr1;
	}

	public void setExtStr1(String extStr1) {
		this.extStr1 = extStr1;
	}

	public String getExtStr2() {
		return extStr2;
	}

	public void setExtStr2(String extStr2) {
		this.extStr2 = extStr2;
	}

	public String getCmName() {
		return cmName;
	}

	public void setCmName(String cmName) {
		this.cmName = cmName;
	}

}
