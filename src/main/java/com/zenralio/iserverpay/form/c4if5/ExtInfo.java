/*
 * Holds one room's extended attributes as plain strings in a bean that can be passed around and
 * serialized through java.io.Serializable. Every field starts as the empty string, so a getter
 * returns "" rather than null until its setter is called. The setters store whatever they are
 * given, null included. No method reads another field, so the fields can be filled in any order.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

/**
 * Area, floor, extra-bed price and occupancy are kept as text, so nothing here checks that they
 * are numeric. A caller doing arithmetic must parse them and handle "" or malformed input itself.
 */
public class ExtInfo implements Serializable {
	/**
	 * 主键，房间信息序列
	 */
	private String roomseq = "";
	/**
	 * 房间ID
	 */
	private String roomid = "";
	/**
	 * 商品编号
	 */
	private String cmSeq = "";
	/**
	 * 商品ID
	 */
	private String is_Cm_Id = "";
	/**
	 * 房间面积
	 */
	private String is_Cm_Area = "";
	/**
	 * 房间楼层
	 */
	private String is_Cm_Floor = "";
	/**
	 * 床型
	 */
	private String is_Cm_Bed = "";
	/**
	 * Stored separately from is_Cm_Bed; setting one never changes the other.
	 */
	private String is_Cm_Bed_Desc = "";
	/**
	 * 是否含早饭
	 */
	private String is_Cm_Breakfast = "";
	/**
	 * 是否推荐送宽带
	 */
	private String is_Cm_Internet = "";
	/**
	 * 是否有WiFi
	 */
	private String is_Cm_Wifi = "";
	/**
	 * 
	是否禁烟
	 */
	private String is_Cm_Smoke = "";
	/**
	 * 是否可加床
	 */
	private String is_Cm_Bed_Inc = "";
	/**
	 * 如可加床加床价格
	 */
	private String is_Cm_Bed_Inc_Price = "";
	/**
	 * 房间可住人数
	 */
	private String is_Cm_Person_Cnt = "";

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

	public void setIs_Cm_Id(String is_Cm_Id) {
		this.is_Cm_Id = is_Cm_Id;
	}

	public String getIs_Cm_Area() {
		return is_Cm_Area;
	}

	public void setIs_Cm_Area(String is_Cm_Area) {
		this.is_Cm_Area = is_Cm_Area;
	}

	public String getIs_Cm_Floor() {
		return is_Cm_Floor;
	}

	public void setIs_Cm_Floor(String is_Cm_Floor) {
		this.is_Cm_Floor = is_Cm_Floor;
	}

	public String getIs_Cm_Bed() {
		return is_Cm_Bed;
	}

	public void setIs_Cm_Bed(String is_Cm_Bed) {
		this.is_Cm_Bed = is_Cm_Bed;
	}

	public String getIs_Cm_Bed_Desc() {
		return is_Cm_Bed_Desc;
	}

	public void setIs_Cm_Bed_Desc(String is_Cm_Bed_Desc) {
		this.is_Cm_Bed_Desc = is_Cm_Bed_Desc;
	}

	public String getIs_Cm_Breakfast() {
		return is_Cm_Breakfast;
	}

	public void setIs_Cm_Breakfast(String is_Cm_Breakfast) {
		this.is_Cm_Breakfast = is_Cm_Breakfast;
	}

	public String getIs_Cm_Internet() {
		return is_Cm_Internet;
	}

	public void setIs_Cm_Internet(String is_Cm_Internet) {
		this.is_Cm_Internet = is_Cm_Internet;
	}

	public String getIs_Cm_Wifi() {
		return is_Cm_Wifi;
	}

	public void setIs_Cm_Wifi(String is_Cm_Wifi) {
		this.is_Cm_Wifi = is_Cm_Wifi;
	}

	public String getIs_Cm_Smoke() {
		return is_Cm_Smoke;
	}

	public void setIs_Cm_Smoke(String is_Cm_Smoke) {
		this.is_Cm_Smoke = is_Cm_Smoke;
	}

	public String getIs_Cm_Bed_Inc() {
		return is_Cm_Bed_Inc;
	}

	public void setIs_Cm_Bed_Inc(String is_Cm_Bed_Inc) {
		this.is_Cm_Bed_Inc = is_Cm_Bed_Inc;
	}

	public String getIs_Cm_Bed_Inc_Price() {
		return is_Cm_Bed_Inc_Price;
	}

	/**
	 * Stored independently of is_Cm_Bed_Inc. A price can be set even when the extra-bed flag says
	 * otherwise, because neither setter checks the other field.
	 */
	public void setIs_Cm_Bed_Inc_Price(String is_Cm_Bed_Inc_Price) {
		this.is_Cm_Bed_Inc_Price = is_Cm_Bed_Inc_Price;
	}

	public String getIs_Cm_Person_Cnt() {
		return is_Cm_Person_Cnt;
	}

	public void setIs_Cm_Person_Cnt(String is_Cm_Person_Cnt) {
		this.is_Cm_Person_Cnt = is_Cm_Person_Cnt;
	}
	
}
