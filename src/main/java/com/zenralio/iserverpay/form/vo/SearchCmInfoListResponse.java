/*
 * Adds paging text and the merchant list to the status and msg inherited from IServerResponse. The
 * list starts empty, so an empty page needs no null check.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * queryMcList reply: status, msg, the page position and the merchants, read from McInfoList.
 * Page values are kept as text.
 */
public class SearchCmInfoListResponse extends IServerResponse {

	private String currPage = "";// 当前页
	private String pageSize = "";// 每页条数
	/**
	 * The page values are kept as text, so a caller comparing currPage with totalPage must parse
	 * both first. As strings, "2" sorts after "10".
	 */
	private String totalPage = "";// 总页数
	private String totalRows = "";// 总条数
	private List<McInfo> mcInfoList = new ArrayList<McInfo>();

	public String getCurrPage() {
		return currPage;
	}

	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(String totalRows) {
		this.totalRows = totalRows;
	}

	public List<McInfo> getMcInfoList() {
		return mcInfoList;
	}

	public void setMcInfoList(List<McInfo> mcInfoList) {
		this.mcInfoList = mcInfoList;
	}
}
