/*
 * Pays for an order with points. startPay copies the order id and points amount into a
 * JiFenExchange, serializes it to XML on the calling thread, and then sends it with code "701"
 * through HttpWebSerbicesPay on a new thread. The handler is passed along to HttpWebSerbicesPay.
 */
package com.zenralio.iserverpay.form.payform;

import android.app.Activity;
import android.os.Handler;

import com.zenralio.iserverpay.dao.HttpWebSerbicesPay;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;

public class JiFenPayForm extends PayBaseForm {
    private String orderId = "";
    private String paymentIntegral = "";
    private String usingIntegral = "";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentIntegral() {
        return paymentIntegral;
    }

    public void setPaymentIntegral(String paymentIntegral) {
        this.paymentIntegral = paymentIntegral;
    }

    public String getUsingIntegral() {
        return usingIntegral;
    }

    public void setUsingIntegral(String usingIntegral) {
        this.usingIntegral = usingIntegral;
    }

    @Override
    public void startPay(final Activity activiy, final Handler handler) {
        JiFenExchange jfe = new JiFenExchange();
        jfe.setOrderId(orderId);
        jfe.setPaymentIntegral(paymentIntegral);
        // The request always carries "0" here, whatever value was given to setUsingIntegral.
        jfe.setUsingIntegral("0");

        // Because the XML is built before the thread starts, it captures the values at the moment
        // of the call.
        final String requestXML = ObjectToXmlC4if5.JiFenExchange12ToXML(jfe);

        new Thread() {
            @Override
            public void run() {
                HttpWebSerbicesPay ws = new HttpWebSerbicesPay(handler);
                // Any exception from NRQ12 is only printed; nothing is sent to the handler from
                // this method.
                try {
                    ws.NRQ12("701", "积分兑换", requestXML);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
