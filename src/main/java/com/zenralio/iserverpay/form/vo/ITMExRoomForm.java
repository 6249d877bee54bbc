/*
 * Describes one room entry tied to a commodity: the room's sequence and id, the commodity's
 * sequence and id, and room attributes such as area, floor, beds, breakfast, network and smoking.
 * Every attribute is a string that starts empty, so numeric ones such as area, floor or extra-bed
 * price arrive unparsed and unvalidated; the class only stores and returns them.
 */
package com.zenralio.iserverpay.form.vo;

public class ITMExRoomForm {
	
	private static final long serialVersionUID = 1L;
	
	private String roomseq = "";
	private String roomid = "";
	/**
	 * cmSeq and is_Cm_Id link the room to its commodity, and nothing here checks that the two
	 * agree.
	 */
	private String cmSeq = "";;
	private String is_Cm_Id="";
	private String is_Cm_Area="";  //面积
	private String is_Cm_Floor="";  //楼层
	/**
	 * is_Cm_Bed and is_Cm_Person_Cnt are separate fields, and no rule here ties their values
	 * together.
	 */
	private String is_Cm_Bed="";    //人数
	private String is_Cm_Bed_Desc="";  //床位
	private String is_Cm_Breakfast="";  //早餐
	private String is_Cm_Internet=""; //宽带接入方式
	private String is_Cm_Wifi=""; //网络
	private String is_Cm_Smoke=""; //吸烟
	private String is_Cm_Bed_Inc=""; //是否含床
	/**
	 * The extra-bed price is text, so a value such as "120.50" must be parsed by the caller before
	 * any arithmetic; the empty default remains if no setter runs.
	 */
	private String is_Cm_Bed_Inc_Price=""; //加床价格
	private String is_Cm_Person_Cnt=""; //入住人数
	
	
	
	public String getRoomseq() {
		return roomseq;
	}
	public void setRoomseq(String roomseq) {
		this.roomseq = roomseq;
	}
	public String getRoomid() {
		return roomid;
	}
	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}
	public String getCmSeq() {
		return cmSeq;
	}
	public void setCmSeq(String cmSeq) {
		this.cmSeq = cmSeq;
	}
	public String getIs_Cm_Id() {
		return is_Cm_Id;
	}
	public void setIs_Cm_Id(String isCmId) {
		is_Cm_Id = isCmId;
	}
	public String getIs_Cm_Area() {
		return is_Cm_Area;
	}
	public void setIs_Cm_Area(String isCmArea) {
		is_Cm_Area = isCmArea;
	}
	public String getIs_Cm_Floor() {
		return is_Cm_Floor;
	}
	public void setIs_Cm_Floor(String isCmFloor) {
		is_Cm_Floor = isCmFloor;
	}
	public String getIs_Cm_Bed() {
		return is_Cm_Bed;
	}
	public void setIs_Cm_Bed(String isCmBed) {
		is_Cm_Bed = isCmBed;
	}
	public String getIs_Cm_Bed_Desc() {
		return is_Cm_Bed_Desc;
	}
	public void setIs_Cm_Bed_Desc(String isCmBedDesc) {
		is_Cm_Bed_Desc = isCmBedDesc;
	}
	public String getIs_Cm_Breakfast() {
		return is_Cm_Breakfast;
	}
	public void setIs_Cm_Breakfast(String isCmBreakfast) {
		is_Cm_Breakfast = isCmBreakfast;
	}
	public String getIs_Cm_Internet() {
		return is_Cm_Internet;
	}
	public void setIs_Cm_Internet(String isCmInternet) {
		is_Cm_Internet = isCmInternet;
	}
	public String getIs_Cm_Wifi() {
		return is_Cm_Wifi;
	}
	public void setIs_Cm_Wifi(String isCmWifi) {
		is_Cm_Wifi = isCmWifi;
	}
	public String getIs_Cm_Smoke() {
		return is_Cm_Smoke;
	}
	public void setIs_Cm_Smoke(String isCmSmoke) {
		is_Cm_Smoke = isCmSmoke;
	}
	public String getIs_Cm_Bed_Inc() {
		return is_Cm_Bed_Inc;
	}
	public void setIs_Cm_Bed_Inc(String isCmBedInc) {
		is_Cm_Bed_Inc = isCmBedInc;
	}
	public String getIs_Cm_Bed_Inc_Price() {
		return is_Cm_Bed_Inc_Price;
	}
	public void setIs_Cm_Bed_Inc_Price(String isCmBedIncPrice) {
		is_Cm_Bed_Inc_Price = isCmBedIncPrice;
	}
	public String getIs_Cm_Person_Cnt() {
		return is_Cm_Person_Cnt;
	}
	public void setIs_Cm_Person_Cnt(String isCmPersonCnt) {
		is_Cm_Person_Cnt = isCmPersonCnt;
	}
	/**
	 * A static accessor for the serialVersionUID constant that reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
