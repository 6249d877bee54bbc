package com.zenralio.iserversvs.partywork.site.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：党务站点列表返回（querySiteList）
 * status and msg come from IServerResponse. The <SiteInfoList> element holds <SiteInfo> items,
 * read as PartyworkSiteResponseItem.
 */
public class PartyworkSiteResponse extends IServerResponse {

	private List<PartyworkSiteResponseItem> SiteInfoList = new ArrayList<PartyworkSiteResponseItem>();// 站点列表

	public List<PartyworkSiteResponseItem> getSiteInfoList() {
		return SiteInfoList;
	}
	public void setSiteInfoList(List<PartyworkSiteResponseItem> siteInfoList) {
		SiteInfoList = siteInfoList;
	}
}
