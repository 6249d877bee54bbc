/*
 * Gathers one record's descriptive fields (names, contacts, classification levels, position,
 * pictures, recommendation and collection markers) into a serializable bean, together with a list
 * of McImageInfo entries. All string fields default to "" except is_recommend, which defaults to
 * "1". The image list starts as an empty ArrayList, so getters return non-null values until a
 * setter stores null. No accessor touches another field, except that two getter/setter pairs share
 * is_Mc_Pos_Height.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class McInfo implements Serializable {

	// 商户ID
	private String is_Mc_Id = "";

	// 商户营业执照
	private String bo_Id = "";

	// 商户名称
	private String mcName = "";

	// 商户简称
	private String is_Mc_Abbr = "";

	// 英文名称
	private String is_Mc_Name_En = "";

	// 英文简称
	private String is_Mc_Abbr_En = "";

	// 地址
	private String is_Mc_Business_Addr = "";

	// 手机
	private String mobile = "";

	// 电话
	private String phone = "";

	// 邮箱
	private String email = "";

	// 传真
	private String fax = "";

	// 照片
	private String main_Pic = "";

	// 介绍
	private String is_Mc_Intro = "";

	// 一级类别
	private String is_Mc_Class_Lv1 = "";

	// 二级类别
	private String is_Mc_Class_Lv2 = "";

	// 三级类别
	private String is_Mc_Class_Lv3 = "";

	// 经度
	private String is_Mc_Pos_Longitude = "";

	// 纬度
	private String is_Mc_Pos_Altitude = "";

	// 高度
	private String is_Mc_Pos_Height = "";
	
	private String appId = "";
	
	/**
	 * The small-picture fields and main_Pic are three separate strings; setting main_Pic does not
	 * update them.
	 */
	private String main_Pic_Small_80_60="";
	
	private String main_Pic_Small_480_360="";
	
	/**
	 * Starts as an empty list rather than null, so callers can add images straight away. The field
	 * name begins with an upper-case letter, yet the accessors are still getMcImageList and
	 * setMcImageList.
	 */
	private List<McImageInfo> McImageList = new ArrayList<McImageInfo>();

	// 是否是推荐
	private String is_recommend = "1";

	// 是否收藏
	private String collectId = "";
	
	public String getMain_Pic_Small_480_360() {
		return main_Pic_Small_480_360;
	}

	public void setMain_Pic_Small_480_360(String main_Pic_Small_480_360) {
		this.main_Pic_Small_480_360 = main_Pic_Small_480_360;
	}

	public String getMain_Pic_Small_80_60() {
		return main_Pic_Small_80_60;
	}

	public void setMain_Pic_Small_80_60(String main_Pic_Small_80_60) {
		this.main_Pic_Small_80_60 = main_Pic_Small_80_60;
	}

	public String getIs_Mc_Pos_Height() {
		return is_Mc_Pos_Height;
	}

	public void setIs_Mc_Pos_Height(String is_Mc_Pos_Height) {
		this.is_Mc_Pos_Height = is_Mc_Pos_Height;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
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

	/**
	 * Reads the same is_Mc_Pos_Height field as getIs_Mc_Pos_Height, so the two getters always
	 * agree and code using either property name sees the same value.
	 */
	public  String getS_Mc_Pos_Height() {
		return is_Mc_Pos_Height;
	}

	/**
	 * Writes the same field as setIs_Mc_Pos_Height; whichever setter runs last decides the value
	 * both getters return.
	 */
	public  void setS_Mc_Pos_Height(String is_Mc_Pos_Height) {
		this.is_Mc_Pos_Height = is_Mc_Pos_Height;
	}

	public String getCollectId() {
		return collectId;
	}

	public void setCollectId(String collectId) {
		this.collectId = collectId;
	}

	/**
	 * Returns "1" on a new instance, unlike the other string getters, which return "".
	 * setIs_recommend can change it to any text or to null.
	 */
	public  String getIs_recommend() {
		return is_recommend;
	}

	public  void setIs_recommend(String is_recommend) {
		this.is_recommend = is_recommend;
	}

	public String getIs_Mc_Abbr_En() {
		return is_Mc_Abbr_En;
	}

	public void setIs_Mc_Abbr_En(String is_Mc_Abbr_En) {
		this.is_Mc_Abbr_En = is_Mc_Abbr_En;
	}

	public String getIs_Mc_Id() {
		return is_Mc_Id;
	}

	public void setIs_Mc_Id(String is_Mc_Id) {
		this.is_Mc_Id = is_Mc_Id;
	}

	public String getBo_Id() {
		return bo_Id;
	}

	public void setBo_Id(String bo_Id) {
		this.bo_Id = bo_Id;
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

	public String getIs_Mc_Name_En() {
		return is_Mc_Name_En;
	}

	public void setIs_Mc_Name_En(String is_Mc_Name_En) {
		this.is_Mc_Name_En = is_Mc_Name_En;
	}

	public String getIs_Mc_Business_Addr() {
		return is_Mc_Business_Addr;
	}

	public void setIs_Mc_Business_Addr(String is_Mc_Business_Addr) {
		this.is_Mc_Business_Addr = is_Mc_Business_Addr;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getMain_Pic() {
		return main_Pic;
	}

	public void setMain_Pic(String main_Pic) {
		this.main_Pic = main_Pic;
	}

	public String getIs_Mc_Intro() {
		return is_Mc_Intro;
	}

	public void setIs_Mc_Intro(String is_Mc_Intro) {
		this.is_Mc_Intro = is_Mc_Intro;
	}

	public String getIs_Mc_Class_Lv1() {
		return is_Mc_Class_Lv1;
	}

	public void setIs_Mc_Class_Lv1(String is_Mc_Class_Lv1) {
		this.is_Mc_Class_Lv1 = is_Mc_Class_Lv1;
	}

	public String getIs_Mc_Class_Lv2() {
		return is_Mc_Class_Lv2;
	}

	public void setIs_Mc_Class_Lv2(String is_Mc_Class_Lv2) {
		this.is_Mc_Class_Lv2 = is_Mc_Class_Lv2;
	}

	public String getIs_Mc_Class_Lv3() {
		return is_Mc_Class_Lv3;
	}

	public void setIs_Mc_Class_Lv3(String is_Mc_Class_Lv3) {
		this.is_Mc_Class_Lv3 = is_Mc_Class_Lv3;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * this object's images.
	 */
	public List<McImageInfo> getMcImageList() {
		return McImageList;
	}

	/**
	 * Replaces the list reference rather than copying entries, so later changes to the caller's
	 * list show through here. Passing null makes getMcImageList return null.
	 */
	public void setMcImageList(List<McImageInfo> mcImageList) {
		McImageList = mcImageList;
	}
	
}
