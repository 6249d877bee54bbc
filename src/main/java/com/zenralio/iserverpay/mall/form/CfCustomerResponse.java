package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * 商场用户自助服务列表返回对象（queryCustomerSelfdom）。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse, and the <CfCustomerSelfdomList> element holds <CfCustomerSelfdom> items.
 */
@XStreamAlias("IServerResponse")
public class CfCustomerResponse extends IServerResponse {

	@XStreamAlias("CfCustomerSelfdomList")
	List<CfCustomerSelfdom> cfCustomerSelfdomList = new ArrayList<CfCustomerSelfdom>();

	public List<CfCustomerSelfdom> getCfCustomerSelfdomList() {
		return cfCustomerSelfdomList;
	}
	public void setCfCustomerSelfdomList(List<CfCustomerSelfdom> cfCustomerSelfdomList) {
		this.cfCustomerSelfdomList = cfCustomerSelfdomList;
	}
}
