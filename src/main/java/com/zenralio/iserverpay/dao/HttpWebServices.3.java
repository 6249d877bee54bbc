package com.zenralio.iserverpay.dao;
import android.os.Handler;
import android.os.Message;
import com.zenralio.iserverpay.form.BindCardRequest;
import com.zenralio.iserverpay.form.BindCardResponse;
import com.zenralio.iserverpay.form.CardListResponse;
import com.zenralio.iserverpay.form.ChangePhoneRequest;
import com.zenralio.iserverpay.form.ChangePhoneResponse;
import com.zenralio.iserverpay.form.ChangeUserNameRequest;
import com.zenralio.iserverpay.form.ChangeUserNameResponse;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.RegisterRequest;
import com.zenralio.iserverpay.form.RegisterResponse;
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
    private Handler handler;
    private static String Interface_Version = "V1.0";

    LogInfo loginfo = null;

    /**
     * 注册用户http协议
     *
     * @param phone
     * @param userName
     * @param password
     * @param msmcode
     * @param referrerMobliePhone
     */
    public void register(String phone, String userName, String password, String msmcode, String referrerMobliePhone) {
        String logname = "注册用户";
        StringBuffer finalverifyXML = new StringBuffer();

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTime = df.format(Calendar.getInstance().getTime());

        String Interface_Action_MethodName = "addAccount";
        RegisterRequest request = new RegisterRequest();
        request.setMobilePhone(phone);
        request.setAccountName((phone + "phone"));
        request.setUserName(userName);
        request.setPassword(password);
        request.setReferrerMobliePhone(referrerMobliePhone);
        request.setVerifyCode(msmcode);

        String finalcontentXml = "";
        RegisterResponse response = new RegisterResponse();

        try {
            finalcontentXml = ObjectToXml.RegisterEncodeObjectToXml(request);
        } catch (Exception e2) {
            loginFails("REGISTER", "");
        }

        String verify = getVer(finalverifyXML);
        String verifyXml = verify;

        String contentXml = finalcontentXml;

        String codeContent = JieMe3DES.setData(contentXml);
        contentXml = codeContent;
        String respType = "xml";

        String param = "verify=" + verifyXml
                + "&ver=" + Interface_Version
                + "&action=" + Interface_Action_MethodName
                + "&content=" + contentXml + "&actionVer=V1.0&respType="
                + respType;

        try {
            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/imscontrol";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("REGISTER", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("REGISTER", response.getMsg());
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version, "V1.0",
                            Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    response = ObjectToXml.RegisterDecodeXmlToObject(responseXML);
                    if (response.getStatus().equals("0000")) {
                        cloudServiceInfo.loginPhoneNo = phone;
                        cloudServiceInfo.loginUserName = userName;
                        cloudServiceInfo.loginUserPwd = password;
                        cloudServiceInfo.loginUserId = response.getAccountForm().getAccountId();
                        cloudServiceInfo.loginUserKey = response.getAccountForm().getAccountKey();

                        cloudServiceInfo.loginStatus = true;
                        zuceSucess("REGISTER");
                    } else if (response.getStatus().equals("3008")) {
                        loginFails("REGISTER", "用户名已存在");
                    } else if (response.getStatus().equals("3009")) {
                        loginFails("REGISTER", "手机号已存在");
                    } else {
                        loginFails("REGISTER", response.getMsg());
                    }
                }
            }
        } catch (Exception exception) {
            loginFails("REGISTER", "");
        }
    }


    /**
     * 查询积分余额
     */
    public void searchJiFenYuE() {
        String logname = "查询积分余额";
        StringBuffer finalverifyXML = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTime = df.format(Calendar.getInstance().getTime());

        String Interface_Action_MethodName = "queryIntegral";
        LoginRequest request = new LoginRequest();
        request.setAccountId(cloudServiceInfo.loginUserId);
        request.setAccountKey(cloudServiceInfo.loginUserKey);

        String finalcontentXml = "";
        CardListResponse response = new CardListResponse();

        try {
            finalcontentXml = ObjectToXml.cardYueSearchEncodeObjectToXml(request);
        } catch (Exception e2) {
            loginFails("JIFENCARDYUE", "");
        }

        String verify = getVer(finalverifyXML);
        String verifyXml = verify;

        String contentXml = finalcontentXml;

        String codeContent = JieMe3DES.setData(contentXml);
        contentXml = codeContent;

        String respType = "xml";

        String param = "verify=" + verifyXml
                + "&ver=" + Interface_Version
                + "&action=" + Interface_Action_MethodName
                + "&content=" + contentXml + "&actionVer=V1.0&respType="
                + respType;

        try {
            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("JIFENCARDYUE", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("JIFENCARDYUE", response.getMsg());
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    response = ObjectToXml
                            .cardYueSearchDecodeXmlToObject(responseXML);
                    if (response.getStatus().equals("0000")) {

                        searchCardYuESucess("JIFENCARDYUE", response);
                    } else if (response.getStatus().equals("1017")) {
                        KeyFailForwardLogin(response.getMsg());
                    } else {

                        loginFails("JIFENCARDYUE", response.getMsg());
                    }

                }

            }
        } catch (Exception exception) {

            loginFails("JIFENCARDYUE", "");
        }

    }

    /**
     * 查询积分明细
     */
    public void searchJiFenInFo(String currPage, String pageSize) {
        String logname = "查询积分明细";
        StringBuffer finalverifyXML = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTime = df.format(Calendar.getInstance().getTime());

        String Interface_Action_MethodName = "queryIntegralPageList";
        LoginRequest request = new LoginRequest();
        request.setCurrPage(currPage);
        request.setPageSize(pageSize);
        request.setAccountId(cloudServiceInfo.loginUserId);
        request.setAccountKey(cloudServiceInfo.loginUserKey);

        String finalcontentXml = "";
        CardListResponse response = new CardListResponse();

        try {
            finalcontentXml = ObjectToXml.cardYueSearchEncodeObjectToXml(request);
        } catch (Exception e2) {
            loginFails("JIFENCARDINFO", "");
        }

        String verify = getVer(finalverifyXML);
        String verifyXml = verify;

        String contentXml = finalcontentXml;

        String codeContent = JieMe3DES.setData(contentXml);
        contentXml = codeContent;

        String respType = "xml";

        String param = "verify=" + verifyXml
                + "&ver=" + Interface_Version
                + "&action=" + Interface_Action_MethodName
                + "&content=" + contentXml + "&actionVer=V1.0&respType="
                + respType;

        try {
            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/imscontrol";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("JIFENCARDINFO", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("JIFENCARDINFO", response.getMsg());
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    response = ObjectToXml
                            .cardInfoSearchDecodeXmlToObject(responseXML);
                    if (response.getStatus().equals("0000")) {

                        searchCardYuESucess("JIFENCARDINFO", response);
                    } else if (response.getStatus().equals("1017")) {
                        KeyFailForwardLogin(response.getMsg());
                    } else {

                        loginFails("JIFENCARDINFO", response.getMsg());
                    }

                }

            }
        } catch (Exception exception) {

            loginFails("JIFENCARDINFO", "");
        }

    }

    /**
     * 积分查询成功，把结果发给handler
     */
    public void searchCardYuESucess(String controlstyle, CardListResponse response) {
        try {
            List<Object> list = new ArrayList<Object>();
            if (controlstyle != null) {
                list.add(controlstyle);
                if (response != null) {
                    list.add(response);
                }
            }
            Message msg = handler.obtainMessage(5000);
            if (list != null)
                msg.obj = list;
            handler.sendMessage(msg);

        } catch (Exception e) {

        }
    }



    /** 更改手机号 */

    public void mobileChangePhoneNo(String msisdnvalue, String newmsisdnvalue, String pincodevalue, String smscode) throws Exception {
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "更改手机号";
        String Interface_Action_MethodName = "updatePhone";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            ChangePhoneRequest request = new ChangePhoneRequest();
            request.setAccountName("");
            request.setAccountId(cloudServiceInfo.loginUserId);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setMobilePhone(msisdnvalue);
            request.setPassword(pincodevalue);
            request.setNewPhone(newmsisdnvalue);
            request.setVerifyCode(smscode);
            String finalcontentXml = "";

            finalcontentXml = ObjectToXml.ChangePhoneEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGEPHONENO", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGEPHONENO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    ChangePhoneResponse response = ObjectToXml
                            .ChangePhoneDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGEPHONENO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            cloudServiceInfo.loginPhoneNo = newmsisdnvalue;
                            loginSucess("CHANGEPHONENO");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGEPHONENO", "手机号不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGEPHONENO", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGEPHONENO", response.getMsg());// 其它
                        }
                    }

                }

            }
        } catch (Exception exception) {

            loginFails("CHANGEPHONENO", "");
        }

    }

    /**
     * 更改用户名
     */

    public void mobileChangeUserName(String newUserNamevalue, String smscode) throws Exception {
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "更改账户名";
        String Interface_Action_MethodName = "updateAccountName";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            ChangeUserNameRequest request = new ChangeUserNameRequest();
            request.setAccountId(cloudServiceInfo.loginUserId);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setPassword(cloudServiceInfo.loginUserPwd);
            request.setVerifyCode(smscode);
            request.setNewAccountName(newUserNamevalue);
            String finalcontentXml = "";

            finalcontentXml = ObjectToXml.ChangeUserNameEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGEPHONENO", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGEPHONENO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    ChangeUserNameResponse response = ObjectToXml
                            .ChangeUserNameDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGEPHONENO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            cloudServiceInfo.loginacountName = newUserNamevalue;
                            loginSucess("CHANGEUSERNAME");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGEUSERNAME", "账户名不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGEUSERNAME", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGEUSERNAME", response.getMsg());// 其它
                        }
                    }

                }

            }
        } catch (Exception exception) {
            loginFails("CHANGEUSERNAME", "");
        }

    }

    /**
     * 卡绑定
     */
    public void mobileBindCardNo(String msisdn, String cardNumber, String pincode, String userIdNumber, String userIdName, String tradepwd, String cardsuoshuyinhang, String cardtype, String zhengjiantype) throws Exception {
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "卡绑定";
        String Interface_Action_MethodName = "bindCard";

        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            BindCardRequest request = new BindCardRequest();
            request.setAccountId(cloudServiceInfo.loginUserId);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setMobilePhone(msisdn);
            request.setPassword(cloudServiceInfo.loginUserPwd);
            request.setTradePassword(tradepwd);
            request.setMsisdn(msisdn);
            request.setCardAlias(cardsuoshuyinhang);
            request.setCardNumber(cardNumber);
            request.setUserCardName(userIdName);
            request.setCardType(cardtype);
            request.setCredentialsType(zhengjiantype);
            request.setUserIdName(userIdName);
            request.setUserIdNumber(userIdNumber);
            String finalcontentXml = ObjectToXml.CardBindEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGECARDNO", "");
            } else {

                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGECARDNO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    BindCardResponse response = ObjectToXml.CardBindDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGECARDNO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            cloudServiceInfo.isbinder = true;
                            loginSucess("CHANGECARDNO");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGECARDNO", "手机号不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGECARDNO", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGECARDNO", response.getMsg());// 其它
                        }
                    }

                }

            }
        } catch (Exception exception) {
            loginFails("CHANGEPHONENO", "");
        }


    }

    /**
     * 卡解绑
     */
    public void mobileUnBindCardNo(String id, String oldCardLast4, String tradepwd) throws Exception {
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "卡解绑";
        String Interface_Action_MethodName = "unbindCard";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            BindCardRequest request = new BindCardRequest();
            request.setAccountId(id);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setTradePassword(tradepwd);
            request.setOldCard4LastDigit(oldCardLast4);
            String finalcontentXml = "";

            finalcontentXml = ObjectToXml.CardBindEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGEUNBINDERCARDNO", "");
            } else {

                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGEUNBINDERCARDNO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    BindCardResponse response = ObjectToXml
                            .CardBindDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGEUNBINDERCARDNO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            loginSucess("CHANGEUNBINDERCARDNO");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGEUNBINDERCARDNO", "手机号不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGEUNBINDERCARDNO", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGEUNBINDERCARDNO", response.getMsg());// 其它
                        }
                    }
                }

            }
        } catch (Exception exception) {
            loginFails("CHANGEUNBINDERCARDNO", "");
        }

    }


}
