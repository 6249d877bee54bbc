/*
 * Serializable value object for one article: id, name, prices, count, description, type,
 * specification and image url, plus room attributes prefixed hotel_ and five spare fields. Every
 * field is a String with plain getters and setters, so no parsing or validation happens here. The
 * object only carries data between the code that fills it and the code that reads it.
 */
package com.zenralio.iserverpay.form;

import java.io.Serializable;

public class ArticleForm implements Serializable{

	/**
	 * Every field starts as an empty string, so getters return "" rather than null unless a caller
	 * passes null to a setter.
	 */
	private String articleId="";
	private String articleName="";
	/**
	 * Prices and the count are kept as text, so any arithmetic needs parsing by the caller, who
	 * must handle an empty or non-numeric value.
	 */
	private String articlePrice="";
	private String articleMemberPrice="";
	private String articleCount="";
	private String failsTime="";
	private String articleDesc="";
	private String articleType="";
	private String articleSpecification="";
	private String articleSpecificationDesc="";
	private String articleImageurl = "";
	
	/**
	 * The hotel_ fields follow the same string convention. Flags such as smoking or pets are
	 * strings too, so the code that fills the form decides their accepted values; this class does
	 * not.
	 */
	private String hotel_roomFool =""; //楼层;
	private String hotel_roomArea =""; //面积;
	private String hotel_roomIsFoods ="";
	private String   hotel_roomIsSmoke =""; //可否吸烟 ;
	private String hotel_roomIsAddBed ="" ; //可否加床 ;
	private String	hotel_roomIsPet ="" ; //可否带宠物 ;
	private String	hotel_hotelP ="" ; //行政楼层 ;
	private String	hotel_AddBedPrice =""; //加床费 ;
	
	//剩余字段
	private String exta = "";
	/**
	 * These fields have no fixed meaning in this class; their content depends on callers.
	 */
	private String extb = "";
	private String extc = "";
	private String extd = "";
	private String exte = "";
	

	
	/**
	 * Setters store the argument as given, and a null argument replaces the empty-string default.
	 */
	public String getArticleImageurl() {
		return articleImageurl;
	}

	public void setArticleImageurl(String articleImageurl) {
		this.articleImageurl = articleImageurl;
	}

	public String getArticleId() {
		return articleId;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public String getArticleName() {
		return articleName;
	}

	public void setArticleName(String articleName) {
		this.articleName = articleName;
	}

	public String getArticlePrice() {
		return articlePrice;
	}

	public void setArticlePrice(String articlePrice) {
		this.articlePrice = articlePrice;
	}

	public String getArticleMemberPrice() {
		return articleMemberPrice;
	}

	public void setArticleMemberPrice(String articleMemberPrice) {
		this.articleMemberPrice = articleMemberPrice;
	}

	public String getArticleCount() {
		return articleCount;
	}

	public void setArticleCount(String articleCount) {
		this.articleCount = articleCount;
	}

	public String getFailsTime() {
		return failsTime;
	}

	public void setFailsTime(String failsTime) {
		this.failsTime = failsTime;
	}

	public String getArticleDesc() {
		return articleDesc;
	}

	public void setArticleDesc(String articleDesc) {
		this.articleDesc = articleDesc;
	}

	public String getArticleType() {
		return articleType;
	}

	public void setArticleType(String articleType) {
		this.articleType = articleType;
	}

	public String getArticleSpecification() {
		return articleSpecification;
	}

	public void setArticleSpecification(String articleSpecification) {
		this.articleSpecification = articleSpecification;
	}

	public String getArticleSpecificationDesc() {
		return articleSpecificationDesc;
	}

	public void setArticleSpecificationDesc(String articleSpecificationDesc) {
		this.articleSpecificationDesc = articleSpecificationDesc;
	}

	public String getHotel_roomFool() {
		return hotel_roomFool;
	}

	public void setHotel_roomFool(String hotel_roomFool) {
		this.hotel_roomFool = hotel_roomFool;
	}

	public String getHotel_roomArea() {
		return hotel_roomArea;
	}

	public void setHotel_roomArea(String hotel_roomArea) {
		this.hotel_roomArea = hotel_roomArea;
	}

	public String getHotel_roomIsFoods() {
		return hotel_roomIsFoods;
	}

	public void setHotel_roomIsFoods(String hotel_roomIsFoods) {
		this.hotel_roomIsFoods = hotel_roomIsFoods;
	}

	public String getHotel_roomIsSmoke() {
		return hotel_roomIsSmoke;
	}

	public void setHotel_roomIsSmoke(String hotel_roomIsSmoke) {
		this.hotel_roomIsSmoke = hotel_roomIsSmoke;
	}

	public String getHotel_roomIsAddBed() {
		return hotel_roomIsAddBed;
	}

	public void setHotel_roomIsAddBed(String hotel_roomIsAddBed) {
		this.hotel_roomIsAddBed = hotel_roomIsAddBed;
	}

	public String getHotel_roomIsPet() {
		return hotel_roomIsPet;
	}

	public void setHotel_roomIsPet(String hotel_roomIsPet) {
		this.hotel_roomIsPet = hotel_roomIsPet;
	}

	public String getHotel_hotelP() {
		return hotel_hotelP;
	}

	public void setHotel_hotelP(String hotel_hotelP) {
		this.hotel_hotelP = hotel_hotelP;
	}

	public String getHotel_AddBedPrice() {
		return hotel_AddBedPrice;
	}

	public void setHotel_AddBedPrice(String hotel_AddBedPrice) {
		this.hotel_AddBedPrice = hotel_AddBedPrice;
	}

	public String getExte() {
		return exte;
	}

	public void setExte(String exte) {
		this.exte = exte;
	}

	public String getExta() {
		return exta;
	}

	public void setExta(String exta) {
		this.exta = exta;
	}

	public String getExtb() {
		return extb;
	}

	public void setExtb(String extb) {
		this.extb = extb;
	}

	public String getExtc() {
		return extc;
	}

	public void setExtc(String extc) {
		this.extc = extc;
	}

	public String getExtd() {
		return extd;
	}

	public void setExtd(String extd) {
		this.extd = extd;
	}

	
	
}
