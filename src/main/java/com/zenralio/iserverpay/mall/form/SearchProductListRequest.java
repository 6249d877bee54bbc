/*
 * Adds a bo_id to the inherited list-search fields; it defaults to the empty string rather than
 * null.
 */
package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;

/**
 * 商品列表
 *
 */
public class SearchProductListRequest extends SearchCmInfoListRequest{
	String bo_id = "";

	public String getBo_id() {
		return bo_id;
	}

	public void setBo_id(String bo_id) {
		this.bo_id = bo_id;
	}	
}
