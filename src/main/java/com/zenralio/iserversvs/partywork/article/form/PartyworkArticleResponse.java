package com.zenralio.iserversvs.partywork.article.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：党务文章列表返回（queryArticleList）
 * status and msg come from IServerResponse. The <ArticleInfoList> element holds <ArticleInfo>
 * items, read as PartyworkArticleResponseItem.
 */
public class PartyworkArticleResponse extends IServerResponse {

	private List<PartyworkArticleResponseItem> ArticleInfoList = new ArrayList<PartyworkArticleResponseItem>();// 文章列表

	public List<PartyworkArticleResponseItem> getArticleInfoList() {
		return ArticleInfoList;
	}
	public void setArticleInfoList(List<PartyworkArticleResponseItem> articleInfoList) {
		ArticleInfoList = articleInfoList;
	}
}
