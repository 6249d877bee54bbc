package com.zenralio.iserverpay.jifencard.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分卡图片返回对象（queryIntegralImage）。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse, and the list is the <IntegralInfoList> element holding <IntegralInfo> items.
 */
@XStreamAlias("IServerResponse")
public class JiFenCardResponse extends IServerResponse {

	@XStreamAlias("IntegralInfoList")
	private List<IntegralInfo> integralInfoList = new ArrayList<IntegralInfo>();// 积分卡图片列表

	public List<IntegralInfo> getIntegralInfoList() {
		return integralInfoList;
	}

	public void setIntegralInfoList(List<IntegralInfo> integralInfoList) {
		this.integralInfoList = integralInfoList;
	}
}
