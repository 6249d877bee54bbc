/*
 * Holds one order line as six serializable string fields, each defaulting to "" so the getters
 * return an empty string rather than null until a setter stores a value.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class OrderDesc implements Serializable{
	private String cmId = "";
	private String cmName = "";
	private String is_Cm_Abbr = "";
	private String buy_Quantity = "";
	private String buyPrice = "";
	private String subTotal = "";
	public String getCmId() {
		return cmId;
	}
	public void setCmId(String cmId) {
		this.cmId = cmId;
	}
	public String getCmName() {
		return cmName;
	}
	public void setCmName(String cmName) {
		this.cmName = cmName;
	}
	public String getIs_Cm_Abbr() {
		return is_Cm_Abbr;
	}
	public void setIs_Cm_Abbr(String is_Cm_Abbr) {
		this.is_Cm_Abbr = is_Cm_Abbr;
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
	public String getSubTotal() {
		return subTotal;
	}
	/**
	 * subTotal is stored as given and is not computed from buy_Quantity and buyPrice, so the three
	 * can disagree unless the caller keeps them in step. For example, quantity "2" and price "5"
	 * still leave subTotal "" until it is set.
	 */
	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}
	
	
	
}
