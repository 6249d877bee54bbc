/*
 * Request form that adds an advertise type and three region filters on top of the fields it
 * inherits from BasePageForm. The region filters default to "".
 */
package com.zenralio.iserverpay.form.c4if5;

public class McClassLvListRequest extends BasePageForm {
	private String advertiseType;
	private String is_Mc_Province = "";
	private String is_Mc_City = "";
	private String is_Mc_County = "";

	/**
	 * advertiseType is the only field of this class given a non-empty default, "1". A caller who
	 * wants another value must call setAdvertiseType after construction.
	 */
	public McClassLvListRequest() {
		this.advertiseType = "1";
	}

	public String getAdvertiseType() {
		return advertiseType;
	}

	public void setAdvertiseType(String advertiseType) {
		this.advertiseType = advertiseType;
	}

	public String getIs_Mc_Province() {
		return is_Mc_Province;
	}

	public void setIs_Mc_Province(String is_Mc_Province) {
		this.is_Mc_Province = is_Mc_Province;
	}

	public String getIs_Mc_City() {
		return is_Mc_City;
	}

	public void setIs_Mc_City(String is_Mc_City) {
		this.is_Mc_City = is_Mc_City;
	}

	public String getIs_Mc_County() {
		return is_Mc_County;
	}

	public void setIs_Mc_County(String is_Mc_County) {
		this.is_Mc_County = is_Mc_County;
	}
}
