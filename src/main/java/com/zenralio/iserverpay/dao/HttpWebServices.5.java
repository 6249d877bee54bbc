package com.zenralio.iserverpay.dao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.form.ChangePhoneResponse;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.LoginResponse;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.VerifyForm;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DeviceUuidFactory;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HttpWebServices {

	private static String Interface_Version = "V1.0";
	LogInfo loginfo = null;

	/* 发送信息到handle */
	private Handler handler;

	/**
	 * 重置支付密码
	 * 
	 * @param phoneNo
	 * @param validateMsg
	 * @param paymentPwd
	 * @throws Exception
	 */
	public void mobileResertPayPwd(String phoneNo, String validateMsg,
			String paymentPwd) throws Exception {

		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "向服务器请求重置支付密码";
		String Interface_Action_MethodName = "resetTradePassword";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");

			String timestamp = sdf.format(Calendar.getInstance().getTime());
			LoginRequest LoginReq = new LoginRequest();
			LoginReq.setAccountId(cloudServiceInfo.loginUserId);
			LoginReq.setAccountKey(cloudServiceInfo.loginUserKey);
			LoginReq.setVerifyCode(validateMsg);
			LoginReq.setMobilePhone(phoneNo);
			LoginReq.setNewTradePassword(paymentPwd);

			String finalContentXml = ObjectToXml
					.loginEncodeObjectToXml(LoginReq);
			String value = getVer(finalverifyXML);
			String filterData = finalContentXml;
			finalContentXml = JieMe3DES.setData(finalContentXml);
			String paramsResult = "verify=" + value + "" + "&" + "ver="
					+ Interface_Version + "" + "&" + "action="
					+ Interface_Action_MethodName + "" + "&" + "content="
					+ finalContentXml + "" + "&" + "actionVer=V1.0" + "&"
					+ "respType=" + "xml";
			String httpUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/control";
			HttpUtils httpRequest = new HttpUtils();
			String getResult = httpRequest.post(httpUrl, paramsResult);
			if (getResult == null) {
				loginFails("LOGIN", "");
			} else {
				getResult = JieMe3DES.getData(getResult);
				if (getResult == null) {
					loginFails("RESERTPWD", "");
				} else {
					loginfo.startTime(httpUrl, logname, Interface_Version,
							"V1.0", Interface_Action_MethodName,
							finalverifyXML, filterData, getResult);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(getResult);

					if (response == null) {
						loginFails("RESERTPWD", "");
					} else {
						String message = response.getStatus();
						if (message.equals("0000")) {
							loginSucess("RESERTPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("RESERTPWD", response.getMsg());
						}
					}
				}
			}

		} catch (Exception e) {
			loginFails("RESERTPWD", "");
		}
	}

	/**
	 * 获取验证码
	 * 
	 * @param phoneNo
	 * @throws Exception
	 */
	public void mobileGetValidateMessage(String phoneNo) throws Exception {
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "请求短信验证码 系统";
		String Interface_Action_MethodName = "sendVerifyCode";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");

			String timestamp = sdf.format(Calendar.getInstance().getTime());
			LoginRequest LoginReq = new LoginRequest();
			LoginReq.setAccountId(cloudServiceInfo.loginUserId);
			LoginReq.setAccountKey(cloudServiceInfo.loginUserKey);
			LoginReq.setMobilePhone(phoneNo);

			String finalContentXml = ObjectToXml
					.loginEncodeObjectToXml(LoginReq);
			String value = getVer(finalverifyXML);
			String filterData = finalContentXml;

			finalContentXml = JieMe3DES.setData(finalContentXml);
			String paramsResult = "verify=" + value + "" + "&" + "ver="
					+ Interface_Version + "" + "&" + "action="
					+ Interface_Action_MethodName + "" + "&" + "content="
					+ finalContentXml + "" + "&" + "actionVer=V1.0" + "&"
					+ "respType=" + "xml";
			String httpUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/control";
			HttpUtils httpRequest = new HttpUtils();
			String getResult = httpRequest.post(httpUrl, paramsResult);
			if (getResult == null) {
				loginFails("GETVALIDATEMESSAGE", "");
			} else {
				getResult = JieMe3DES.getData(getResult);
				if (getResult == null) {
					loginFails("GETVALIDATEMESSAGE", "");
				} else {
					loginfo.startTime(httpUrl, logname, Interface_Version,
							"V1.0", Interface_Action_MethodName,
							finalverifyXML, filterData, getResult);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(getResult);

					if (response == null) {
						loginFails("GETVALIDATEMESSAGE", "");
					} else {
						String message = response.getStatus();
						if (message.equals("0000")) {
							sendValidateSucess("GETVALIDATEMESSAGE");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("GETVALIDATEMESSAGE",
									response.getMsg());
						}
					}
				}

			}

		} catch (Exception e) {
			loginFails("GETVALIDATEMESSAGE", "");
		}
	}

	/**
	 * 获取验证码(支付) 需要登录
	 * 
	 * @param phoneNo
	 * @throws Exception
	 */
	public void mobileGetValidateMessagepaypwd(String phoneNo) throws Exception {
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "请求验证码 支付";
		String Interface_Action_MethodName = "sendTradeVerifyCode";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String timestamp = sdf.format(Calendar.getInstance().getTime());
			LoginRequest LoginReq = new LoginRequest();
			LoginReq.setAccountId(cloudServiceInfo.loginUserId);
			LoginReq.setAccountKey(cloudServiceInfo.loginUserKey);
			LoginReq.setMobilePhone(phoneNo);

			String finalContentXml = ObjectToXml
					.loginEncodeObjectToXml(LoginReq);
			String value = getVer(finalverifyXML);
			String filterData = finalContentXml;
			finalContentXml = JieMe3DES.setData(finalContentXml);
			String paramsResult = "verify=" + value + "" + "&" + "ver="
					+ Interface_Version + "" + "&" + "action="
					+ Interface_Action_MethodName + "" + "&" + "content="
					+ finalContentXml + "" + "&" + "actionVer=V1.0" + "&"
					+ "respType=" + "xml";
			String httpUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/control";
			HttpUtils httpRequest = new HttpUtils();
			String getResult = httpRequest.post(httpUrl, paramsResult);

			if (getResult == null) {
				loginFails("LOGIN", "");
			} else {
				getResult = JieMe3DES.getData(getResult);
				if (getResult == null) {
					loginFails("GETVALIDATEMESSAGE", "");
				} else {
					loginfo.startTime(httpUrl, logname, Interface_Version,
							"V1.0", Interface_Action_MethodName,
							finalverifyXML, filterData, getResult);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(getResult);

					if (response == null) {
						loginFails("GETVALIDATEMESSAGE", "");
					} else {
						String message = response.getStatus();
						if (message.equals("0000")) {
							sendValidateSucess("GETVALIDATEMESSAGE");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("GETVALIDATEMESSAGE",
									response.getMsg());
						}
					}
				}
			}

		} catch (Exception e) {
			loginFails("GETVALIDATEMESSAGE", "");
		}
	}

	/**
	 * 获取验证码发送成功 发送信息到handle
	 *
	 */
	public void sendValidateSucess(String controlstyle) {
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			Message msg = handler.obtainMessage(2000);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);

		} catch (Exception exception) {
		}
	}

	/**
	 * 操作成功 发送信息到handle
	 * 
	 * @param controlstyle
	 */
	public void loginSucess(String controlstyle) {
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			Message msg = handler.obtainMessage(200);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);

		} catch (Exception ex) {

		}
	}

	/**
	 * 注册成功
	 * 
	 * @param controlstyle
	 */
	public void zuceSucess(String controlstyle) {
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			Message msg = handler.obtainMessage(-200);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);

		} catch (Exception ex) {

		}
	}

	/**
	 * 获取成功
	 * 
	 */
	public void loginSucess(String controlstyle, OrderSearchResponse searchfo) {

		try {

			List list = new ArrayList();

			if (controlstyle != null) {
				list.add(controlstyle);
			}
			if (searchfo.getOrders() != null
					|| searchfo.getOrders().size() > 0) {
				list.add(searchfo);
			}
			Message msg = handler.obtainMessage(2000);
			if (list != null) {
				msg.obj = list;
			}
			if (msg != null) {
				handler.sendMessage(msg);
			} else
				loginFails(controlstyle, "");

		} catch (Exception ex) {

		}
	}

	/**
	 * 失败 发送失败信息到handle
	 */
	public void loginFails(String controlstyle, String resErrorContent) {
		try {
			Message msg = handler.obtainMessage(505);

			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			if (resErrorContent != null && !resErrorContent.equals("")) {
				list.add(resErrorContent);
			}
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);
		} catch (Exception exception) {
		}
	}

	/**
	 * 应用返回的中文含义
	 */
	public static String requestConTrolValue(String conTrol) {
		String retVal = null;
		try {
			retVal = "";
			if (conTrol.equals("LOGIN")) {
				retVal = "登录";
			} else if (conTrol.equals("REGISTER")) {
				retVal = "注册";
			} else if (conTrol.equals("BINDER")) {
				retVal = "绑定";
			} else if (conTrol.equals("UPDATELOGINPWD")) {
				retVal = "修改密码";
			} else if (conTrol.equals("WAITPAYSEARCH")) {
				retVal = "待支付查询";
			} else if (conTrol.equals("PAYALLSEARCH")) {
				retVal = "检索已完成交易记录";
			} else if (conTrol.equals("CHANGEPHONENO")) {
				retVal = "修改手机号";
			} else if (conTrol.equals("PAYAUTHORIZATION")) {
				retVal = "授权";
			} else if (conTrol.equals("CHANGECARDNO")) {
				retVal = "卡绑定";
			} else if (conTrol.equals("CARDLIST")) {
				retVal = "获取卡列表信息";
			} else if (conTrol.equals("GETVALIDATEMESSAGE")) {
				retVal = "获取验证码";
			} else if (conTrol.equals("RESERTPWD")) {
				retVal = "密码重置";
			} else if (conTrol.equals("JIFENCARDYUE")) {
				retVal = "查询积分余额";
			} else if (conTrol.equals("JIFENCARDINFO")) {
				retVal = "查询积分卡明细";
			} else if (conTrol.equals("SUBMITPAY")) {
				retVal = "发送支付请求";
			} else if (conTrol.equals("UPDATEPATPWD")) {
				retVal = "更改支付密码";
			} else if (conTrol.equals("CHANGEUNBINDERCARDNO")) {
				retVal = "卡解绑";
			} else if (conTrol.equals("CUSTOMORDERSEARCH")) {
				retVal = "订单查询";
			}
		} catch (Exception ex) {

		}
		return retVal;
	}

	/**
	 * 返回字符串形式的urlencoding
	 */
	public static String getVer(StringBuffer finalverifyXML) {
		VerifyForm vf = new VerifyForm();
		MyApplication app = MyApplication.getInstance();

		Context context = app.getApplicationContext();
		String uuidStr = DeviceUuidFactory.DeviceUuidFactory(context);
		vf.setId(uuidStr);
		vf.setType("2");
		vf.setAccountId(cloudServiceInfo.loginUserId);

		vf.setAccountKey(cloudServiceInfo.loginUserKey);
		vf.setAccountName(cloudServiceInfo.loginacountName);
		vf.setMobilePhone(cloudServiceInfo.loginPhoneNo);

		String value = ObjectToXml.getVerXMl(vf);
		finalverifyXML.append(value);
		try {
			value = URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return value;
	}

	public boolean autoLogin(Activity acive) {

		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "后台自动登录";
			String Interface_Action_MethodName = "queryAccount";

			SharedPreferences sharep = acive
					.getSharedPreferences("iserverpay", Context.MODE_PRIVATE);
			if (sharep == null) {
				Intent intent = new Intent(acive, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				acive.startActivity(intent);
				return false;
			} else {
				String phoneNo = sharep.getString("loginPhoneNo", "");
				String loginpwd = sharep.getString("userloginpwd", "");

				if (phoneNo.equals("") || loginpwd.equals("")) {
					Intent intent = new Intent(acive, LoginActivity.class);
					acive.startActivity(intent);
					Toast.makeText(acive, "请输入用户名与密码,重新登录", 5).show();
					return false;
				} else {
					try {
						SimpleDateFormat sdf = new SimpleDateFormat(
								"yyyyMMddHHmmssSSS");
						String timestamp = sdf.format(Calendar.getInstance()
								.getTime());
						LoginRequest loginReq = new LoginRequest();

						loginReq.setAccountName("");
						loginReq.setMobilePhone(phoneNo);
						loginReq.setPassword(loginpwd);

						String value = getVer(finalverifyXML);
						String finalContentXml = ObjectToXml
								.loginEncodeObjectToXml(loginReq);
						String filterData = finalContentXml;
						finalContentXml = JieMe3DES.setData(finalContentXml);
						String paramsResult = "verify=" + value + ""+ "&"
								+ "ver=" + Interface_Version + ""+ "&"
								+ "action=" + Interface_Action_MethodName+ ""+ "&"
								+ "content=" + finalContentXml + ""
								+ "&" + "actionVer=V1.0" + "&" + "respType="
								+ "xml";

						String httpUrl = cloudServiceInfo.getPlatURL("")
								+ "/ims/control";
						HttpUtils httpRequest = new HttpUtils();
						String getResult = httpRequest.post(httpUrl,
								paramsResult);
						if (getResult == null) {
							Intent intent = new Intent(acive, LoginActivity.class);
							intent .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							acive.startActivity(intent);
							return false;
						} else {
							getResult = JieMe3DES.getData(getResult);
							if (getResult == null) {
								Intent intent = new Intent(acive,
										LoginActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								acive.startActivity(intent);
								return false;
							} else {
								loginfo.startTime(httpUrl, logname,
										Interface_Version, "V1.0",
										Interface_Action_MethodName,
										finalverifyXML, filterData, getResult);

								LoginResponse response = ObjectToXml
										.LoginDecodeXmlToObject(getResult);
								if (response == null) {
									Intent intent = new Intent(acive,
											LoginActivity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									acive.startActivity(intent);
									return false;
								} else {
									String message = response.getStatus();

									if (message.equals("0000")) {
										if (response.getAccount()
												.getBindFlag().equals("1")) {
											cloudServiceInfo.isbinder = true;
										} else {
											cloudServiceInfo.isbinder = false;
										}
										cloudServiceInfo.loginacountName = response
												.getAccount().getAccountName();
										cloudServiceInfo.loginPhoneNo = response
												.getAccount().getMobilePhone();

										cloudServiceInfo.loginUserName = response
												.getAccount().getUserName();
										cloudServiceInfo.loginUserId = response
												.getAccount().getAccountId();
										cloudServiceInfo.loginUserKey = response
												.getAccount().getAccountKey();

										cloudServiceInfo.loginStatus = true;
										return true;
									} else {
										Intent intent = new Intent(acive,
												LoginActivity.class);
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										acive.startActivity(intent);
										return false;
									}

								}
							}
						}

					} catch (Exception ex) {
						Intent intent = new Intent(acive,
								LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						acive.startActivity(intent);
						return false;
					}
				}
			}
		} catch (Exception ex) {
			Log.i("TAG", "自动登录出错 msg=" + ex.getMessage());
			return false;
		}
	}

	/**
	 * 验证并自动登录
	 * 
	 * @param ui
	 * @return
	 */
	public boolean ValidateLogin(Activity ui) {

		if (cloudServiceInfo.loginUserKey.equals("")
				|| cloudServiceInfo.loginUserId.equals("")
				|| cloudServiceInfo.loginacountName.equals("")) {
			return autoLogin(ui);
		} else {
			return true;
		}

	}

	/**
	 * KEY失效 重新登录
	 */
	public void KeyFailForwardLogin(String msg) {
		Message message = handler.obtainMessage(-1017);
		message.obj = msg;
		handler.sendMessage(message);
	}

	/*
	 * 更新检测失败
	 */
	public void validateUpgradeFails() {
		Message message = handler.obtainMessage(88881);
		handler.sendMessage(message);
	}

	/*
	 * 更新检测成功
	 */
	public void validateUpgradeSuccess(VersionForm versform) {
		Message message = handler.obtainMessage(88888);
		message.obj = versform;
		handler.sendMessage(message);
	}
}
