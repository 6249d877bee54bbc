/*
 * Carries a favourite add or remove request for one article: its id in focusId, the action in
 * focusType, plus favourite state and site type. All four are Strings set through setters, with no
 * validation.
 */
package com.zenralio.iserversvs.partywork.article.form;

/**
 * 党务请求文章关注
 *
 */
public class PartyworkFocuseRequset {
	private String focusId;//--文章编号，必填
	private String focusType;//--状态：0是添加，2是删除，必填
	private String isFocus;//--是否是收藏：0是收藏，1是未收藏
	private String siteType;//当前站点类型。0：扫码进入，1：点播进入
	public String getSiteType() {
		return siteType;
	}
	public void setSiteType(String siteType) {
		this.siteType = siteType;
	}
	public String getIsFocus() {
		return isFocus;
	}
	public void setIsFocus(String isFocus) {
		this.isFocus = isFocus;
	}
	public String getFocusType() {
		return focusType;
	}
	public void setFocusType(String focusType) {
		this.focusType = focusType;
	}
	public String getFocusId() {
		return focusId;
	}
	public void setFocusId(String focusId) {
		this.focusId = focusId;
	}
	
}
