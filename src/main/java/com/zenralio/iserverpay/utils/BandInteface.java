/*
 * Wraps the UnionPay payment plugin: it checks that the plugin is installed, launches its pay
 * screen with a transaction number, and turns the returned result into a small upomp XML string.
 * When startPay gets an Activity, the result comes back to that Activity's onActivityResult under
 * UPPAY_REQUEST_CODE; resultCode then delivers it only to a context implementing
 * ReturnPayInfoInterfacte.
 */
package com.zenralio.iserverpay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.zenralio.iserverpay.form.ReturnPayInfoInterfacte;

/**
 * 银联支付插件接口
 */
public class BandInteface {

	// 银联支付插件的包名和支付界面
	private static final String UPPAY_PACKAGE = "com.unionpay.uppay";
	private static final String UPPAY_ACTIVITY = "com.unionpay.uppay.PayActivity";
	// 启动插件的请求码
	public static final int UPPAY_REQUEST_CODE = 10;
	// 插件运行模式 "00"正式环境
	private static final String UPPAY_MODE = "00";

	/**
	 * 是否安装了银联支付插件
	 * @param context
	 * @return
	 */
	public static boolean isinstallUPPayPlugin(Context context) {
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, which is how
			// absence is detected here.
			context.getPackageManager().getPackageInfo(UPPAY_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 启动银联支付插件
	 * @param context 为Activity时插件的结果在onActivityResult中返回
	 * @param tn 交易流水号
	 * @return 插件是否已启动
	 */
	public static boolean startPay(Context context, String tn) {
		// A null or empty tn, or a missing plugin, returns false without launching anything.
		if (tn == null || tn.equals("") || !isinstallUPPayPlugin(context)) {
			return false;
		}
		try {
			Intent intent = new Intent();
			intent.setClassName(UPPAY_PACKAGE, UPPAY_ACTIVITY);
			Bundle bundle = new Bundle();
			bundle.putString("paydata", tn);
			bundle.putString("ex_mode", UPPAY_MODE);
			intent.putExtras(bundle);
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, UPPAY_REQUEST_CODE);
			} else {
				// A non-Activity context can only start an activity in a new task, and
				// startActivity returns no result on this path.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
			return true;
		} catch (Exception e) {
			Log.i("TAG", "[启动银联插件失败]" + e.getMessage());
			return false;
		}
	}

	/**
	 * 处理插件返回的支付结果
	 * 插件在返回的Intent中以"pay_result"给出 success / fail / cancel,
	 * 转成upomp报文(respCode、respDesc)后交给实现了ReturnPayInfoInterfacte的context。
	 * 只有success对应respCode "0000"。
	 * @param context
	 * @param data
	 */
	public static void resultCode(Context context, Intent data) {
		if (data == null || !(context instanceof ReturnPayInfoInterfacte)) {
			return;
		}
		String payResult = data.getStringExtra("pay_result");
		String respCode;
		String respDesc;
		// A null or unrecognised payResult lands in the 9999 branch, because the literal sits on
		// the left of equalsIgnoreCase.
		if ("success".equalsIgnoreCase(payResult)) {
			respCode = "0000";
			respDesc = "交易成功";
		} else if ("cancel".equalsIgnoreCase(payResult)) {
			respCode = "0002";
			respDesc = "用户取消支付";
		} else if ("fail".equalsIgnoreCase(payResult)) {
			respCode = "0001";
			respDesc = "交易失败";
		} else {
			respCode = "9999";
			respDesc = "未知的支付结果";
		}
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><upomp><respCode>" + respCode
				+ "</respCode><respDesc>" + respDesc + "</respDesc></upomp>";
		((ReturnPayInfoInterfacte) context).getPayStatusInfo(xml);
	}
}
