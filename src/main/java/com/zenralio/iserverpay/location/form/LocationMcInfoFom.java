/*
 * Holds one entry of a nearby-mall reply as a Serializable bean that XStream fills from an McInfo
 * element. Every field is a String that starts empty, so a field missing from the XML reads as an
 * empty string rather than null. Numeric-looking values such as distance and the position fields
 * are not parsed here; callers must convert them themselves. Each field has a plain getter and
 * setter with no checks.
 */
package com.zenralio.iserverpay.location.form;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The alias maps McInfo elements to this class once annotations are processed; fields bind to
 * child elements of the same name.
 */
@XStreamAlias("McInfo")
public class LocationMcInfoFom  implements Serializable{
	String is_recommend="";	
	String is_Mc_Id="";
	String mallId="";
	String mcName = "";
	String mallFlag = "";//商圈标识
	/**
	 * Kept as text exactly as the server sends it; no unit or format is applied here.
	 */
	String distance = "";
	String is_Mc_Abbr = "";	//卖场简称
	String main_Pic = "";
	/**
	 * The picture fields hold the values sent for each picture variant, unchanged.
	 */
	String main_Pic_Small_80_60 = "";
	String main_Pic_Small_480_360 = "";
	/**
	 * Position values are kept as strings, so converting them to numbers is left to the caller.
	 */
	String is_Mc_Pos_Longitude = "";
	String is_Mc_Pos_Altitude = "";
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getMallFlag() {
		return mallFlag;
	}
	public void setMallFlag(String mallFlag) {
		this.mallFlag = mallFlag;
	}
	public String getIs_recommend() {
		return is_recommend;
	}
	public void setIs_recommend(String is_recommend) {
		this.is_recommend = is_recommend;
	}
	public String getIs_Mc_Id() {
		return is_Mc_Id;
	}
	public void setIs_Mc_Id(String is_Mc_Id) {
		this.is_Mc_Id = is_Mc_Id;
	}
	public String getMallId() {
		return mallId;
	}
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public String getMcName() {
		return mcName;
	}
	public void setMcName(String mcName) {
		this.mcName = mcName;
	}
	public String getIs_Mc_Abbr() {
		return is_Mc_Abbr;
	}
	public void setIs_Mc_Abbr(String is_Mc_Abbr) {
		this.is_Mc_Abbr = is_Mc_Abbr;
	}
	public String getMain_Pic() {
		return main_Pic;
	}
	public void setMain_Pic(String main_Pic) {
		this.main_Pic = main_Pic;
	}
	public String getMain_Pic_Small_80_60() {
		return main_Pic_Small_80_60;
	}
	public void setMain_Pic_Small_80_60(String main_Pic_Small_80_60) {
		this.main_Pic_Small_80_60 = main_Pic_Small_80_60;
	}
	public String getMain_Pic_Small_480_360() {
		return main_Pic_Small_480_360;
	}
	public void setMain_Pic_Small_480_360(String main_Pic_Small_480_360) {
		this.main_Pic_Small_480_360 = main_Pic_Small_480_360;
	}
	public String getIs_Mc_Pos_Longitude() {
		return is_Mc_Pos_Longitude;
	}
	public void setIs_Mc_Pos_Longitude(String is_Mc_Pos_Longitude) {
		this.is_Mc_Pos_Longitude = is_Mc_Pos_Longitude;
	}
	public String getIs_Mc_Pos_Altitude() {
		return is_Mc_Pos_Altitude;
	}
	public void setIs_Mc_Pos_Altitude(String is_Mc_Pos_Altitude) {
		this.is_Mc_Pos_Altitude = is_Mc_Pos_Altitude;
	}

	
}
