package com.zenralio.iserverpay.form;

/**
 * A callback despite the get prefix: it receives the payment status string and returns nothing.
 */
public interface ReturnPayInfoInterfacte {

	/**
	 * 回调支付状态信息
	 * @param strback 回调的支付状态和其他相关信息
	 */
	public void getPayStatusInfo(String strback);
}
