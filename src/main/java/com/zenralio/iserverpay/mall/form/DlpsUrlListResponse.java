package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 商场定位服务地址返回对象（queryMallUrlList）。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse. Serializable (through IServerResponse), since it is passed as an Intent extra.
 */
@XStreamAlias("IServerResponse")
public class DlpsUrlListResponse extends IServerResponse {

	/**
	 * Starts as an empty DlMcUrl, so a response that failed to parse still has both addresses as "".
	 */
	@XStreamAlias("DlMcUrl")
	DlMcUrl dlMcUrl = new DlMcUrl();

	public DlMcUrl getDlMcUrl() {
		return dlMcUrl;
	}
	public void setDlMcUrl(DlMcUrl dlMcUrl) {
		this.dlMcUrl = dlMcUrl;
	}
}
