package com.zenralio.iserverpay.utils;

import android.util.Log;

/**
 * 接口调用日志
 */
public class LogInfo {

	private static final String TAG = "LogInfo";

	/**
	 * 记录一次接口调用
	 * @param url 请求地址
	 * @param logname 接口说明
	 * @param ver 接口版本
	 * @param actionVer 方法版本
	 * @param action 方法名
	 * @param verifyXml 验证信息
	 * @param contentXml 请求内容(加密前)
	 * @param responseXml 返回内容(解密后)
	 */
	public void startTime(String url, String logname, String ver, String actionVer, String action,
			StringBuffer verifyXml, String contentXml, String responseXml) {
		try {
			Log.i(TAG, "[" + logname + "] url=" + url + " ver=" + ver + " action=" + action
					+ " actionVer=" + actionVer);
			Log.i(TAG, "[" + logname + "] verify=" + verifyXml);
			Log.i(TAG, "[" + logname + "] content=" + contentXml);
			Log.i(TAG, "[" + logname + "] response=" + responseXml);
		} catch (Exception e) {
		}
	}
}
