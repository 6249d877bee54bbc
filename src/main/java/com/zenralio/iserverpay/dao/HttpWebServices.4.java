package com.zenralio.iserverpay.dao;

import android.os.Handler;
import android.os.Message;
import com.zenralio.iserverpay.form.ChangePhoneResponse;
import com.zenralio.iserverpay.form.GetCardListResponse;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.LoginResponse;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HttpWebServices {
	// 请求结果回调，成功或失败
	private Handler handler;
	// 操作接口版本，统一定为V1.0
	private static String Interface_Version = "V1.0";
	// 获取日志
	LogInfo loginfo = null;
	private final String actionVer;

	// 获取绑定卡列表
	public void getCardList(String accountId, String accountKey) {
		String Interface_Action_MethodName = "queryAccountCard";
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "获取绑定卡信息 V1.1.20130926";
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(accountId);
			request.setAccountKey(accountKey);
			String xmlstr = ObjectToXml.GetCardListEncodeObjectToXml(request);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);
			String actionVer = "V1.1.20130926";
			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action=" + Interface_Action_MethodName + "&content="
					+ xmlstr + "&actionVer=" + actionVer + "&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();
			String ss = hu.post(httpurl, postStr, 10000, 500000);

			if (ss == null) {
				CardListFails("CARDLIST", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					CardListFails("CARDLIST", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							actionVer, Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					GetCardListResponse response = ObjectToXml
							.GetCardListDecodeXmlToObject(ss);
					if (response == null) {
						CardListFails("CARDLIST", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							// 获取成功
							CardListSucess("CARDLIST", response.getCards());

						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								CardListFails("CARDLIST", response.getMsg());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 获取失败
			CardListFails("CARDLIST", "");
		}
	}

	/**
	 * 获取绑定卡列表返回的结果，成功时执行此操作,方法名cardList
	 */
	public void CardListSucess(String controlstyle, List cardlist) {
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
				if (cardlist != null) {
					list.add(cardlist);
				}
			}
			Message msg = handler
					.obtainMessage(5000);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);
		} catch (Exception e) {
		}
	}

	/*
	 * 获取绑定卡列表失败，执行此操作,方法名cardList
	 */
	public void CardListFails(String controlstyle, String resErrorContent) {
		try {
			Message msg = handler
					.obtainMessage(5005);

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
		} catch (Exception e) {
		}
	}

	/**
	 * 修改登录密码
	 * 
	 * @param loginName
	 * @param loginPwd
	 * @param newLoginPwd
	 * @throws Exception
	 */
	public void mobileUpdateLoginPwd(String loginName, String loginPwd,
			String newLoginPwd) throws Exception {
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "修改登录密码";
		String Interface_Action_MethodName = "updatePassword";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(cloudServiceInfo.loginUserId);
			request.setAccountKey(cloudServiceInfo.loginUserKey);
			request.setMobilePhone(loginName);
			// 设置登录密码
			request.setPassword(loginPwd);
			request.setNewPassword(newLoginPwd);
			String xmlstr = ObjectToXml.loginEncodeObjectToXml(request);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/control";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				loginFails("UPDATELOGINPWD", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails("UPDATELOGINPWD", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					LoginResponse response = ObjectToXml
							.LoginDecodeXmlToObject(ss);
					if (response == null) {
						loginFails("UPDATELOGINPWD", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess("UPDATELOGINPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else if (status.equals("3001")) {
							loginFails("UPDATELOGINPWD", "手机号不存在");
						} else if (status.equals("3002")) {
							loginFails("UPDATELOGINPWD", "旧密码不正确");
						} else {
							loginFails("UPDATELOGINPWD", response.getMsg());
						}
					}
				}
			}
		} catch (Exception e) {
			// 修改失败
			loginFails("UPDATELOGINPWD", "");
		}
	}
	
	/**
	 * 修改支付密码
	 * 
	 * @param loginName
	 * @param payPwd
	 * @param newPayPwd
	 * @throws Exception
	 */
	public void mobileUpdatePayPwd(String loginName, String payPwd,
			String newPayPwd) throws Exception {
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "修改支付密码";
		String Interface_Action_MethodName = "updateTradePassword";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(cloudServiceInfo.loginUserId);
			request.setAccountKey(cloudServiceInfo.loginUserKey);
			request.setMobilePhone(loginName);
			// 设置支付密码
			request.setTradePassword(payPwd);
			request.setNewTradePassword(newPayPwd);
			String xmlstr = ObjectToXml.loginEncodeObjectToXml(request);
			String finalcontentXml = xmlstr;
			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/control";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				loginFails("UPDATEPATPWD", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails("UPDATEPATPWD", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					LoginResponse response = ObjectToXml
							.LoginDecodeXmlToObject(ss);
					if (response == null) {
						loginFails("UPDATEPATPWD", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess("UPDATEPATPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else if (status.equals("3001")) {
							loginFails("UPDATEPATPWD", "手机号不存在");
						} else if (status.equals("3002")) {
							loginFails("UPDATEPATPWD", "旧密码不正确");
						} else {
							loginFails("UPDATEPATPWD", response.getMsg());
						}
					}
				}
			}
		} catch (Exception e) {
			// 修改失败
			loginFails("UPDATEPATPWD", "");
		}
	}

	public void mobileOrderSearchList(OrderSearchRequest orderSearch)
			throws Exception {
		String msgmethodname = "CUSTOMORDERSEARCH";
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String logname = "订单查询";
		String Interface_Action_MethodName = "queryAccountPageOrder";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			// 设置登录用户
			orderSearch.setAccountId(cloudServiceInfo.loginUserId);
			orderSearch.setAccountKey(cloudServiceInfo.loginUserKey);
			String xmlstr = ObjectToXml
					.orderSearchEncodeObjectToXml(orderSearch);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String actionVer = "V1.1.20140102";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=" + actionVer + "&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			// 待支付订单查询使用单独的结果标识
			if (orderSearch.getOrderStatus().equals("0")) {
				msgmethodname = "WAITPAYSEARCH";
			}

			if (ss == null) {
				loginFails(msgmethodname, "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails(msgmethodname, "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							actionVer,
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					OrderSearchResponse response = ObjectToXml
							.orderSearchDecodeXmlToObject(ss);
					if (response == null) {
						loginFails(msgmethodname, "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess(msgmethodname, response);
						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								loginFails(msgmethodname, response.getMsg());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 查询失败
			loginFails(msgmethodname, "");
		}
	}

	public void mobileOrderSearch(OrderSearchRequest orderSearch)
			throws Exception {
		String logname = "订单查询";
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String Interface_Action_MethodName = "queryAccountPageOrder";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			// 设置登录用户
			orderSearch.setAccountId(cloudServiceInfo.loginUserId);
			orderSearch.setAccountKey(cloudServiceInfo.loginUserKey);
			String xmlstr = ObjectToXml.orderSearchEncodeObjectToXml(orderSearch);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			xmlstr = JieMe3DES.setData(xmlstr);
			String finalcontentXml = xmlstr;

			String respType = "xml";
			String actionVer = "V1.1.20140102";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=" + actionVer + "&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				Message msg = handler
						.obtainMessage(-505);
				handler.sendMessage(msg);
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					Message msg = handler
							.obtainMessage(-505);
					handler.sendMessage(msg);
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							actionVer,
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					OrderSearchResponse response = ObjectToXml
							.orderSearchDecodeXmlToObject(ss);
					if (response == null) {
						Message msg = handler
								.obtainMessage(-505);
						handler.sendMessage(msg);
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							// 查询成功
							loginSucess("CUSTOMORDERSEARCH", response);
						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								Message msg = handler
										.obtainMessage(-505);
								handler.sendMessage(msg);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 查询失败
			Message msg = handler
					.obtainMessage(-505);
			handler.sendMessage(msg);
		}
	}

	/**
	 * 无主订单查询
	 * 
	 * @param orderSearch
	 * @throws Exception
	 */
	public void queryNoMainOrderSearch(OrderSearchRequest orderSearch)
			throws Exception {
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String logname = "订单查询(无主订单查询)";
		String Interface_Action_MethodName = "queryNoMainOrder";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			// 设置登录用户
			orderSearch.setAccountId(cloudServiceInfo.loginUserId);
			orderSearch.setAccountKey(cloudServiceInfo.loginUserKey);
			String xmlstr = ObjectToXml
					.orderSearchEncodeObjectToXml(orderSearch);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				Message msg = handler
						.obtainMessage(-505);
				handler.sendMessage(msg);
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					Message msg = handler
							.obtainMessage(-505);
					handler.sendMessage(msg);
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					OrderSearchResponse response = ObjectToXml
							.orderSearchDecodeXmlToObject(ss);
					if (response == null) {
						Message msg = handler
								.obtainMessage(-505);
						handler.sendMessage(msg);
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							// 查询成功
							loginSucess("CUSTOMORDERSEARCH", response);
						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								Message msg = handler
										.obtainMessage(-505);
								handler.sendMessage(msg);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 查询失败
			Message msg = handler
					.obtainMessage(-505);
			handler.sendMessage(msg);
		}
	}

	/**
	 * 重置登录密码
	 * 
	 * @throws Exception
	 */
	public void mobileResertPwd(String phoneNo, String istCode, String pwd)
			throws Exception {
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String logname = "向服务器请求重置登录密码";
		String Interface_Action_MethodName = "resetPassword";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(cloudServiceInfo.loginUserId);
			request.setAccountKey(cloudServiceInfo.loginUserKey);
			
			request.setVerifyCode(istCode);
			request.setMobilePhone(phoneNo);
			// 设置登录密码
			request.setNewPassword(pwd);
			String xmlstr = ObjectToXml.loginEncodeObjectToXml(request);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/control";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				loginFails("LOGIN", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails("RESERTPWD", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(ss);
					if (response == null) {
						loginFails("RESERTPWD", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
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
			// 重置失败
			loginFails("RESERTPWD", "");
		}
	}
}
