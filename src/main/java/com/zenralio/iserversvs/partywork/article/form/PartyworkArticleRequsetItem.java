/*
 * Holds the query sent when requesting a page of articles: paging, five levels of area codes, and
 * filters such as publishing site, time, keyword, favourite state, column and site type. Every
 * field is a String, including page size and page number. Nothing is checked or converted here, so
 * format and required fields are the caller's concern. It can be built in one call with all
 * eighteen values, or built empty and filled through setters.
 */
package com.zenralio.iserversvs.partywork.article.form;

import java.io.Serializable;

/**
 * 描述：党务请求的文章第一条目
 *
 */
public class PartyworkArticleRequsetItem implements Serializable{

	/**
	 * Both paging values are text, for example "10" and "1", so a non-numeric value is not caught
	 * here.
	 */
	private String pageSize;// 每页大小
	private String currPage;// 当前页数
	private String proviceCode;// 省级标识码
	private String cityCode;// 市级标识码
	private String countyCode;// 县级标识码
	private String townCode;// 乡镇标识码
	private String villageCode;// 村级标识码

	private String publishSite;// 发布机构:
	/**
	 * Spelled siteId here, while the response item uses siteID; mapping between the two must use
	 * the matching accessors.
	 */
	private String siteId; // 要参考
	private String publishTime ;// 发布时间: 当为‘date-from date-to ’时为日期范围查询。
	private String keyWord ;// 关键字: 模糊匹配
	/**
	 * Uses the same "0" meaning that the adapter relies on to show the favourite icon as selected.
	 */
	private String isFocus ;// 是否是收藏：0是收藏，1是未收藏 要参考
	private String articleId ;// 文章唯一表示：
	private String projectClass ;// 信息所属专项：SE存在第二第三级标题，用\区分，X\X，第二级标题，第三级标题。
	private String areaClass ;// 信息所属地域
	private String publishTimeorder; // 按时间降序升序: 1 升序，0 降序
	private String articleClass; //栏目类型
	private String siteType; //站点类型


	/**
	 * Accessors store and return values unchanged, and null is allowed for every field.
	 */
	public String getArticleClass() {
		return articleClass;
	}
	public void setArticleClass(String articleClass) {
		this.articleClass = articleClass;
	}
	public String getSiteType() {
		return siteType;
	}
	public void setSiteType(String siteType) {
		this.siteType = siteType;
	}
	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public String getCurrPage() {
		return currPage;
	}
	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}
	/**
	 * Spelled proviceCode, unlike provinceCode in the response item, so accessor names differ
	 * between the two classes.
	 */
	public String getProviceCode() {
		return proviceCode;
	}
	public void setProviceCode(String proviceCode) {
		this.proviceCode = proviceCode;
	}
	public String getCityCode() {
		return cityCode;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public String getCountyCode() {
		return countyCode;
	}
	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}
	public String getTownCode() {
		return townCode;
	}
	public void setTownCode(String townCode) {
		this.townCode = townCode;
	}
	public String getVillageCode() {
		return villageCode;
	}
	public void setVillageCode(String villageCode) {
		this.villageCode = villageCode;
	}
	public String getPublishSite() {
		return publishSite;
	}
	public void setPublishSite(String publishSite) {
		this.publishSite = publishSite;
	}
	public String getSiteId() {
		return siteId;
	}
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	public String getIsFocus() {
		return isFocus;
	}
	public void setIsFocus(String isFocus) {
		this.isFocus = isFocus;
	}
	public String getArticleId() {
		return articleId;
	}
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}
	public String getProjectClass() {
		return projectClass;
	}
	public void setProjectClass(String projectClass) {
		this.projectClass = projectClass;
	}
	public String getAreaClass() {
		return areaClass;
	}
	public void setAreaClass(String areaClass) {
		this.areaClass = areaClass;
	}
	public String getPublishTimeorder() {
		return publishTimeorder;
	}
	public void setPublishTimeorder(String publishTimeorder) {
		this.publishTimeorder = publishTimeorder;
	}
	/**
	 * Parameters follow field declaration order. With eighteen String arguments, swapping two
	 * still compiles silently, so keep call sites in this order.
	 */
	public PartyworkArticleRequsetItem(String pageSize, String currPage,
			String proviceCode, String cityCode, String countyCode,
			String townCode, String villageCode, String publishSite,
			String siteId, String publishTime, String keyWord, String isFocus,
			String articleId, String projectClass, String areaClass,
			String publishTimeorder, String articleClass,String siteType) {
		super();
		this.pageSize = pageSize;
		this.currPage = currPage;
		this.proviceCode = proviceCode;
		this.cityCode = cityCode;
		this.countyCode = countyCode;
		this.townCode = townCode;
		this.villageCode = villageCode;
		this.publishSite = publishSite;
		this.siteId = siteId;
		this.publishTime = publishTime;
		this.keyWord = keyWord;
		this.isFocus = isFocus;
		this.articleId = articleId;
		this.projectClass = projectClass;
		this.areaClass = areaClass;
		this.publishTimeorder = publishTimeorder;
		this.articleClass = articleClass;
		this.siteType = siteType;
	}
	/**
	 * Leaves every field null until a setter fills it.
	 */
	public  PartyworkArticleRequsetItem() {
	}

}
