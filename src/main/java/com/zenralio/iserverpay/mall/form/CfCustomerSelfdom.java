package com.zenralio.iserverpay.mall.form;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 商场用户自助服务项（queryCustomerSelfdom 返回列表项）：标题及网页地址。
 * Serializable, because it is passed to MallUserServicWebActivity as an Intent extra.
 */
@XStreamAlias("CfCustomerSelfdom")
public class CfCustomerSelfdom implements Serializable {

	@XStreamAlias("selfdomTitle")
	String selfdomTitle = "";// 服务标题
	@XStreamAlias("selfdomUrl")
	String selfdomUrl = "";// 服务网页地址

	public String getSelfdomTitle() {
		return selfdomTitle;
	}
	public void setSelfdomTitle(String selfdomTitle) {
		this.selfdomTitle = selfdomTitle;
	}
	public String getSelfdomUrl() {
		return selfdomUrl;
	}
	public void setSelfdomUrl(String selfdomUrl) {
		this.selfdomUrl = selfdomUrl;
	}
}
