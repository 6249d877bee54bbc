package com.zenralio.iserverpay.form.vo;

/**
 * Connection data of one SubmitOrderBill call: mall host, port and path, the query values app_id,
 * owner_id (ownbiz_id) and orderType, and the request XML in content. Every field starts as "".
 */
public class ITcommSupport {

	private String ITConn_IP = "";// 服务器地址
	private String ITConn_PORT = "";// 端口
	private String ITConn_Path = "";// 路径
	private String app_id = "";// 应用编号
	private String owner_id = "";// 商户营业执照编号
	private String orderType = "";// 订单类型
	private String content = "";// 请求报文

	public String getITConn_IP() {
		return ITConn_IP;
	}

	public void setITConn_IP(String iTConn_IP) {
		ITConn_IP = iTConn_IP;
	}

	public String getITConn_PORT() {
		return ITConn_PORT;
	}

	public void setITConn_PORT(String iTConn_PORT) {
		ITConn_PORT = iTConn_PORT;
	}

	public String getITConn_Path() {
		return ITConn_Path;
	}

	public void setITConn_Path(String iTConn_Path) {
		ITConn_Path = iTConn_Path;
	}

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public String getOwner_id() {
		return owner_id;
	}

	public void setOwner_id(String owner_id) {
		this.owner_id = owner_id;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
