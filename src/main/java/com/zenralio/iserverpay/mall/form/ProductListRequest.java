/*
 * Adds a mall id and a floor id to the inherited search fields; both default to the empty string
 * rather than null.
 */
package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;

/**
 * 商场商铺查询
 *
 */
public class ProductListRequest extends SearchCmInfoListRequest{
	String mall_id = "";
	String floor_id = "";
	
	public String getMall_id() {
		return mall_id;
	}
	public void setMall_id(String mall_id) {
		this.mall_id = mall_id;
	}
	public String getFloor_id() {
		return floor_id;
	}
	public void setFloor_id(String floor_id) {
		this.floor_id = floor_id;
	}
}
