package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * queryMcClassLvList reply: status, msg and the class tree, read from McClassLvInfoList.
 */
public class McClassLvInfoListResponse extends IServerResponse {

	private List<McClassLvInfo> mcClassLvInfoList = new ArrayList<McClassLvInfo>();

	public List<McClassLvInfo> getMcClassLvInfoList() {
		return mcClassLvInfoList;
	}

	public void setMcClassLvInfoList(List<McClassLvInfo> mcClassLvInfoList) {
		this.mcClassLvInfoList = mcClassLvInfoList;
	}
}
