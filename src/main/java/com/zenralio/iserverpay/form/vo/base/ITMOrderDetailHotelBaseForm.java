/*
 * Holds one hotel order detail line: the same String fields as a plain detail, plus stay dates,
 * guest count and names, arrival time, four ext fields, a name and a picture path, all starting as
 * "". Most accessors just store and return. The check-in and check-out getters instead cut any
 * value containing ':' down to its first ten characters and write that back into the field, so a
 * stored value changes on its first read.
 */
package com.zenralio.iserverpay.form.vo.base;

/**
 * 酒店订单详细 Form
 *
 */
public class ITMOrderDetailHotelBaseForm extends ITMBaseForm {

	/**
	 * Java serialization checks this value, so changing it breaks instances serialized under the
	 * old one.
	 */
	private static final long serialVersionUID = 1L;

	private String is_OrderId = "";

	private String is_Order_Detail_Id = "";

	private String cmId = "";

	private String order_DetailSeq = "";

	private String order_Id = "";

	private String cmSeq = "";

	private String orderSeq = "";

	private String buy_Quantity = "";

	private String buyPrice = "";

	// 酒店入住日期
	private String is_CheckIn_Time = "";

	// 酒店退房日期
	private String is_CheckOut_Time = "";

	// 入住人数
	private String is_Person_Count = "";

	// 入住人名字
	private String is_Person_Names = "";

	// 到店预计时间
	private String is_Arrive_Time = "";

	/**
	 * These hold Strings even where the name says Int, and nothing here converts them.
	 */
	private String extInt1 = "";

	private String extInt2 = "";

	private String extStr1 = "";

	private String extStr2 = "";
	
	private String cmName = "";
	
	private String main_Pic_Display_Path = "";
	
	
	public String getMain_Pic_Display_Path() {
		return main_Pic_Display_Path;
	}

	public void setMain_Pic_Display_Path(String main_Pic_Display_Path) {
		this.main_Pic_Display_Path = main_Pic_Display_Path;
	}

	public String getCmName() {
		return cmName;
	}

	public void setCmName(String cmName) {
		this.cmName = cmName;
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

	public String getIs_OrderId() {
		return is_OrderId;
	}

	public void setIs_OrderId(String is_OrderId) {
		this.is_OrderId = is_OrderId;
	}

	public String getIs_Order_Detail_Id() {
		return is_Order_Detail_Id;
	}

	public void setIs_Order_Detail_Id(String is_Order_Detail_Id) {
		this.is_Order_Detail_Id = is_Order_Detail_Id;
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

	/**
	 * A static method that returns 1L and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	// Cuts a date-time value down to its date part and keeps the shortened value
	public String getIs_CheckIn_Time() {
		// Suppose the value looks like yyyy-MM-dd HH:mm:ss, which is 19 characters. It contains
		// ':' and becomes its first 10 characters, yyyy-MM-dd. A later call finds no ':' and
		// returns that unchanged. A null or colon-free value is returned as is, and a string
		// shorter than ten characters that contains ':' makes substring throw
		// StringIndexOutOfBoundsException.
		if(null!=is_CheckIn_Time&&is_CheckIn_Time.lastIndexOf(":")>-1){
			// Writing back means any later serialization or copy of this form carries the
			// shortened value, not the one that was set.
			is_CheckIn_Time = is_CheckIn_Time.substring(0, 10);
			return is_CheckIn_Time;
		}
		return is_CheckIn_Time;
	}

	/**
	 * Stores the full value, and truncation only happens on the next get.
	 */
	public void setIs_CheckIn_Time(String is_CheckIn_Time) {
		this.is_CheckIn_Time = is_CheckIn_Time;
	}

	// Cuts a date-time value down to its date part and keeps the shortened value
	public String getIs_CheckOut_Time() {
		// Uses the same truncation as getIs_CheckIn_Time, so both must change together if the date
		// format changes.
		if(null!=is_CheckOut_Time&&is_CheckOut_Time.lastIndexOf(":")>-1){
			is_CheckOut_Time = is_CheckOut_Time.substring(0, 10);
			return is_CheckOut_Time;
		}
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

	/**
	 * Arrival time is returned untouched, unlike the check-in and check-out values.
	 */
	public String getIs_Arrive_Time() {
		return is_Arrive_Time;
	}

	public void setIs_Arrive_Time(String is_Arrive_Time) {
		this.is_Arrive_Time = is_Arrive_Time;
	}

}
