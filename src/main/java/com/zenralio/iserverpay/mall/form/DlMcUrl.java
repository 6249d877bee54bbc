package com.zenralio.iserverpay.mall.form;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 商场定位服务（DLPS）地址：内网地址与外网地址，DlpsUrlListResponse的<DlMcUrl>节点。
 * Both start as "". The caller treats two empty addresses as a failure.
 */
@XStreamAlias("DlMcUrl")
public class DlMcUrl implements Serializable {

	@XStreamAlias("intranetUrl")
	String intranetUrl = "";// 内网地址
	@XStreamAlias("internetUrl")
	String internetUrl = "";// 外网地址

	public String getIntranetUrl() {
		return intranetUrl;
	}
	public void setIntranetUrl(String intranetUrl) {
		this.intranetUrl = intranetUrl;
	}
	public String getInternetUrl() {
		return internetUrl;
	}
	public void setInternetUrl(String internetUrl) {
		this.internetUrl = internetUrl;
	}
}
