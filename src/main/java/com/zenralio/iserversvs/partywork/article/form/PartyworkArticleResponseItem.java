/*
 * Holds one article record as returned in an article list: its image, titles, text, area codes,
 * permissions, publishing and approval details, extension slots, record id and favourite state.
 * Every field is a String, including times and the ext integers and dates, and the accessors
 * neither validate nor convert. ArticleListAdapter reads articleImage, siteID and recordId to
 * build the picture URL. It also shows publishSite, the date part of publishTime, articleTitle and
 * the favourite state from isFocus.
 */
package com.zenralio.iserversvs.partywork.article.form;

import java.io.Serializable;

/**
 * 描述：文章列表一项
 * 
 */
public class PartyworkArticleResponseItem implements Serializable {
	/**
	 * Keep this value unchanged while the field layout stays compatible; changing it makes data
	 * serialized with the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds only the file name part: the adapter joins it after siteID and recordId to form the
	 * picture URL, and treats null or empty as no picture.
	 */
	private String articleImage;//  String           是               31      文章主图
	private String articleTitle;//  String           是               32      文章标题
	private String articleSubtitleOne;//  String           是               33      文章子标题一
	private String articleSubtitleTwo;//  String           是               34      文章子标题二
	private String articleName;//  String           是               35      文章名称
	/**
	 * Held as raw text; nothing here parses the XML.
	 */
	private String articleXML;//  	文章XML内容
	private String provinceCode;//  String 					36 		省级标识码
	private String cityCode;//  String 					37 		市级标识码
	private String countyCode;//  String 					38 		县级标识码
	private String townCode;//  String 					39 		乡镇标识码
	private String villageCode;//  String 					40 		村级标识码
	private String readPermission;//  String 					41 		读取权限：0是公开，4是内网，5是专视	
	private String readPeriod;//  String 					42 		文章阅读期限
	private String delStatus;//  String 					43 		删除状态：0表示正常,1表示已回收站，2表示彻底删除
	// 章类型；必填"IMAGE"、"ARTICLE"
	private String articleType;//  String 					44      图片新闻文章：ARTICLE；普通图片新闻：IMAGE
	/**
	 * Here "0" means yes, as with isFocus, so do not read 0 as false.
	 */
	private String isAttachment;//  String 					45 		是否有附件:0有，1无
	private String publishSite;//  String 					46 		发布机构
	private String siteID;//  String 					47 		站点编号
	/**
	 * The adapter shows only the first ten characters, so a non-empty value must be at least that
	 * long.
	 */
	private String publishTime;//  	Date(String) 			48 	发布时间，传输为String时间格式为“yyyy-MM-dd HH:mm:ss”
	private String publishMan;//  	String 					49 	发布人
	private String publishStatus;//  String 					50 		发布状态:1正常，2禁止
	private String verifyMan;//  	String 					51 	审批人
	private String verifyTime;//  Date(String) 			52 	审批时间，传输为String时间格式为“yyyy-MM-dd HH:mm:ss”
	private String verifyMsg;//  String 					53 		审批描述
	private String publishEquipNo;//  String 					54 		发布设备编号
	private String keyWord;//  	String 					55 	关键字
	private String articleClass;//  String 					56 		文章所属栏目
	private String version;//  String 					66 		版本信息
	/**
	 * Named projectClassn, while the request item uses projectClass; mapping between them needs
	 * the differing accessors.
	 */
	private String projectClassn;//  String 					84 		信息所属栏目
	private String extStr1;
	private String extStr2;
	private String extStr3;
	private String extStr4;
	/**
	 * The extDate and extInt slots are Strings too, so any date or number parsing is left to the
	 * reader.
	 */
	private String extDate1;
	private String extDate2;
	private String extInt1;
	private String extInt2;
	private String areaClass;//  	String 					104 		信息所属地域
	/**
	 * Used as the favourite id: the adapter trims it into the handler message and puts it
	 * untrimmed into the image URL.
	 */
	private String recordId;//  	String 					110 		文章编号
	private String siteType;//  	String 					无 站点类型
	/**
	 * The adapter treats a trimmed "0" as favourited; null, empty or any other value shows the
	 * icon unselected.
	 */
	private String isFocus;//   是否是收藏
	
	
	
	/**
	 * Accessors keep values as given; null passes through, and the adapter treats it like an empty
	 * string for displayed fields.
	 */
	public String getIsFocus() {
		return isFocus;
	}

	public void setIsFocus(String isFocus) {
		this.isFocus = isFocus;
	}

	/**
	 * Returned untrimmed, so callers that compare ids should trim as the adapter does.
	 */
	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getArticleImage() {
		return articleImage;
	}

	public void setArticleImage(String articleImage) {
		this.articleImage = articleImage;
	}

	public String getArticleTitle() {
		return articleTitle;
	}

	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}

	public String getArticleSubtitleOne() {
		return articleSubtitleOne;
	}

	public void setArticleSubtitleOne(String articleSubtitleOne) {
		this.articleSubtitleOne = articleSubtitleOne;
	}

	public String getArticleSubtitleTwo() {
		return articleSubtitleTwo;
	}

	public void setArticleSubtitleTwo(String articleSubtitleTwo) {
		this.articleSubtitleTwo = articleSubtitleTwo;
	}

	public String getArticleName() {
		return articleName;
	}

	public void setArticleName(String articleName) {
		this.articleName = articleName;
	}

	public String getArticleXML() {
		return articleXML;
	}

	public void setArticleXML(String articleXML) {
		this.articleXML = articleXML;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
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

	public String getReadPermission() {
		return readPermission;
	}

	public void setReadPermission(String readPermission) {
		this.readPermission = readPermission;
	}

	public String getReadPeriod() {
		return readPeriod;
	}

	public void setReadPeriod(String readPeriod) {
		this.readPeriod = readPeriod;
	}

	public String getDelStatus() {
		return delStatus;
	}

	public void setDelStatus(String delStatus) {
		this.delStatus = delStatus;
	}

	public String getArticleType() {
		return articleType;
	}

	public void setArticleType(String articleType) {
		this.articleType = articleType;
	}

	public String getIsAttachment() {
		return isAttachment;
	}

	public void setIsAttachment(String isAttachment) {
		this.isAttachment = isAttachment;
	}

	public String getPublishSite() {
		return publishSite;
	}

	public void setPublishSite(String publishSite) {
		this.publishSite = publishSite;
	}

	/**
	 * Capital ID here; the request item spells it siteId.
	 */
	public String getSiteID() {
		return siteID;
	}

	public void setSiteID(String siteID) {
		this.siteID = siteID;
	}

	/**
	 * Returns the full timestamp text; trimming it to a date is done by the adapter.
	 */
	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getPublishMan() {
		return publishMan;
	}

	public void setPublishMan(String publishMan) {
		this.publishMan = publishMan;
	}

	public String getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(String publishStatus) {
		this.publishStatus = publishStatus;
	}

	public String getVerifyMan() {
		return verifyMan;
	}

	public void setVerifyMan(String verifyMan) {
		this.verifyMan = verifyMan;
	}

	public String getVerifyTime() {
		return verifyTime;
	}

	public void setVerifyTime(String verifyTime) {
		this.verifyTime = verifyTime;
	}

	public String getVerifyMsg() {
		return verifyMsg;
	}

	public void setVerifyMsg(String verifyMsg) {
		this.verifyMsg = verifyMsg;
	}

	public String getPublishEquipNo() {
		return publishEquipNo;
	}

	public void setPublishEquipNo(String publishEquipNo) {
		this.publishEquipNo = publishEquipNo;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getArticleClass() {
		return articleClass;
	}

	public void setArticleClass(String articleClass) {
		this.articleClass = articleClass;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getProjectClassn() {
		return projectClassn;
	}

	public void setProjectClassn(String projectClassn) {
		this.projectClassn = projectClassn;
	}

	public String getAreaClass() {
		return areaClass;
	}

	public void setAreaClass(String areaClass) {
		this.areaClass = areaClass;
	}

	public String getSiteType() {
		return siteType;
	}

	public void setSiteType(String siteType) {
		this.siteType = siteType;
	}

	/**
	 * The four extStr slots are plain pass-through values with no meaning assigned in this class.
	 */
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

	public String getExtStr3() {
		return extStr3;
	}

	public void setExtStr3(String extStr3) {
		this.extStr3 = extStr3;
	}

	public String getExtStr4() {
		return extStr4;
	}

	public void setExtStr4(String extStr4) {
		this.extStr4 = extStr4;
	}

	public String getExtDate1() {
		return extDate1;
	}

	public void setExtDate1(String extDate1) {
		this.extDate1 = extDate1;
	}

	public String getExtDate2() {
		return extDate2;
	}

	public void setExtDate2(String extDate2) {
		this.extDate2 = extDate2;
	}

	/**
	 * Returns text; converting it with Integer.parseInt fails on null or non-numeric content.
	 */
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
	
	
	
	
}
