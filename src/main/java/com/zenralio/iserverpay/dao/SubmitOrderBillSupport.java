/*
 * Formats a submit-order-bill request into XML and stores it as the content of the given
 * ITcommSupport. It then posts that content to the Repository's submit-order-bill address through
 * SystemSupport and parses the reply into a Response_SubmitOrderBill. Every path that fails
 * returns null; formatting, sending and parsing errors are also logged.
 */
package com.zenralio.iserverpay.dao;

import android.util.Log;

import com.zenralio.iserverpay.form.vo.ITcommSupport;
import com.zenralio.iserverpay.form.vo.Repository;
import com.zenralio.iserverpay.form.vo.Request_SubmitOrderBill;
import com.zenralio.iserverpay.form.vo.Request_SubmitOrderBillSupport;
import com.zenralio.iserverpay.form.vo.Response_SubmitOrderBill;
import com.zenralio.iserverpay.form.vo.Response_SubmitOrderBillSupport;
import com.zenralio.iserverpay.form.vo.SystemSupport;
import com.zenralio.iserverpay.utils.LogInfo;

import org.apache.commons.lang.StringUtils;

/**
 * 提交电商单据
 */
public class SubmitOrderBillSupport {
    public static Response_SubmitOrderBill submitOrderBill(
        ITcommSupport tcommsup, Request_SubmitOrderBill rso) {
    	
    	String Xmlsupport = "";
        String finalcontentXml = "";
    	// Stored before any check, so a null tcommsup also sets Repository.itcommSup to null.
    	Repository.itcommSup = tcommsup;
        Response_SubmitOrderBill resp = null;
        String xml = "";
        // A null tcommsup skips all work and returns null.
        if (tcommsup == null) {
        } else {
            try {
                xml = Request_SubmitOrderBillSupport.formatOrderBill(rso);
                finalcontentXml=xml;
            } catch (Exception e) {
                Log.e("info", "订单请求格式化失败", e);
            }
            // A formatting exception leaves xml empty, so this check also ends that case with a
            // null result.
            if (StringUtils.isEmpty(xml)) {
            } else {
                tcommsup.setContent(xml);
                String responsestr = "";
                try {
                    responsestr = SystemSupport.getResponseXml(
                        Repository.getItravelSubmitorderbill(),
                        tcommsup.getContent());
					Log.i("info", "订单成功信息============================" + responsestr);
                    
                    // The log records the formatted request and raw reply; Xmlsupport is empty
                    // here, so the verify buffer passed in is empty.
                    LogInfo loginfo = new LogInfo();
                    loginfo.startTime(Repository.getItravelSubmitorderbill(), "[电商订单接口]", "", "", "", 
                   		 new StringBuffer(Xmlsupport), finalcontentXml,
                         responsestr);
                    
               } catch (Exception e) {
                    Log.e("info", "订单提交请求失败", e);
                    // An exception while sending or logging returns null at once.
                    return resp;
                }
                // A null reply, or one made only of the GBK XML declaration, counts as no data and
                // leaves resp null.
                if (responsestr == null
                    || responsestr
                        .equals("<?xml version=\"1.0\" encoding=\"GBK\"?>")) {
                } else {
                    try {
                        resp = Response_SubmitOrderBillSupport
                            .parseOrderBill(responsestr);
                    } catch (Exception e) {
                        // On a parse failure the raw reply is logged and resp stays null.
                        Log.e("info", "订单响应解析失败: " + responsestr, e);
                    }
                }
            }
        }

        return resp;
    }
}
