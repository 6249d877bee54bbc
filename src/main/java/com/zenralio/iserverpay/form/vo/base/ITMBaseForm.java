/*
 * Holds the fields for one item: an id and seq pair for each of the Cm, Mc and Sr references, plus
 * five category levels. Every field is a String that starts as "", so an unset field reads as an
 * empty string rather than null. It has only matching getters and setters, with no validation. The
 * id and seq values are never checked against each other.
 */
package com.zenralio.iserverpay.form.vo.base;

public class ITMBaseForm {

	private static final long serialVersionUID = -8941757821084364955L;

	/**
	 * 服务项目
	 */
	private String itm_Cm_Id = "";

	/**
	 * 服务项目
	 */
	private String itm_Cm_Seq = "";

	/**
	 * 服务设施
	 */
	private String itm_Mc_Id = "";

	/**
	 * 服务设施
	 */
	private String itm_Mc_Seq = "";

	/**
	 * Id and seq for the Sr reference, following the same id-plus-seq pattern as the Cm and Mc
	 * pairs above.
	 */
	private String itm_Sr_Id = "";

	private String itm_Sr_Seq = "";

	/**
	 * 1级分类
	 */
	private String itm_Class_Lv1 = "";

	/**
	 * 2级分类
	 */
	private String itm_Class_Lv2 = "";

	/**
	 * 3级分类
	 */
	private String itm_Class_Lv3 = "";

	/**
	 * 4级分类
	 */
	private String itm_Class_Lv4 = "";

	/**
	 * 5级分类
	 */
	private String itm_Class_Lv5 = "";

	public String getItm_Cm_Id() {
		return itm_Cm_Id;
	}

	/**
	 * Setters store the argument unchanged, so passing null replaces the "" default with null.
	 */
	public void setItm_Cm_Id(String itm_Cm_Id) {
		this.itm_Cm_Id = itm_Cm_Id;
	}

	public String getItm_Cm_Seq() {
		return itm_Cm_Seq;
	}

	public void setItm_Cm_Seq(String itm_Cm_Seq) {
		this.itm_Cm_Seq = itm_Cm_Seq;
	}

	public String getItm_Mc_Id() {
		return itm_Mc_Id;
	}

	public void setItm_Mc_Id(String itm_Mc_Id) {
		this.itm_Mc_Id = itm_Mc_Id;
	}

	public String getItm_Mc_Seq() {
		return itm_Mc_Seq;
	}

	public void setItm_Mc_Seq(String itm_Mc_Seq) {
		this.itm_Mc_Seq = itm_Mc_Seq;
	}

	public String getItm_Class_Lv1() {
		return itm_Class_Lv1;
	}

	public void setItm_Class_Lv1(String itm_Class_Lv1) {
		this.itm_Class_Lv1 = itm_Class_Lv1;
	}

	public String getItm_Class_Lv2() {
		return itm_Class_Lv2;
	}

	public void setItm_Class_Lv2(String itm_Class_Lv2) {
		this.itm_Class_Lv2 = itm_Class_Lv2;
	}

	public String getItm_Class_Lv3() {
		return itm_Class_Lv3;
	}

	public void setItm_Class_Lv3(String itm_Class_Lv3) {
		this.itm_Class_Lv3 = itm_Class_Lv3;
	}

	public String getItm_Class_Lv4() {
		return itm_Class_Lv4;
	}

	public void setItm_Class_Lv4(String itm_Class_Lv4) {
		this.itm_Class_Lv4 = itm_Class_Lv4;
	}

	public String getItm_Class_Lv5() {
		return itm_Class_Lv5;
	}

	public void setItm_Class_Lv5(String itm_Class_Lv5) {
		this.itm_Class_Lv5 = itm_Class_Lv5;
	}

	public String getItm_Sr_Id() {
		return itm_Sr_Id;
	}

	public void setItm_Sr_Id(String itm_Sr_Id) {
		this.itm_Sr_Id = itm_Sr_Id;
	}

	public String getItm_Sr_Seq() {
		return itm_Sr_Seq;
	}

	public void setItm_Sr_Seq(String itm_Sr_Seq) {
		this.itm_Sr_Seq = itm_Sr_Seq;
	}
}
