package com.zenralio.iserverpay.location.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近商场查询返回对象（queryNearMallList）。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse, and the <McInfoList> element holds <McInfo> items (LocationMcInfoFom).
 */
@XStreamAlias("IServerResponse")
public class LocationResponse extends IServerResponse {

	@XStreamAlias("McInfoList")
	List<LocationMcInfoFom> mcInfoList = new ArrayList<LocationMcInfoFom>();// 附近商场列表

	public List<LocationMcInfoFom> getMcInfoList() {
		return mcInfoList;
	}
	public void setMcInfoList(List<LocationMcInfoFom> mcInfoList) {
		this.mcInfoList = mcInfoList;
	}
}
