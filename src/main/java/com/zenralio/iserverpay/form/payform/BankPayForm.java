/*
 * Starts a bank card payment for an order. startPay first checks BandInteface.isinstallUPPayPlugin
 * on the calling thread. If that check fails, it sends -50505 to the handler and stops. Otherwise
 * a new thread builds a BankPayRequest from the order id, amount and points flag, turns it into
 * XML, and sends it with code "101" through HttpWebSerbicesPay, which receives the same handler.
 */
package com.zenralio.iserverpay.form.payform;

import android.app.Activity;
import android.os.Handler;

import com.zenralio.iserverpay.dao.HttpWebSerbicesPay;
import com.zenralio.iserverpay.utils.BandInteface;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;

public class BankPayForm extends PayBaseForm {
    private String orderID = "";
    private String paymentAmount = "";
    private String usingIntegral = "";
    private Activity activity;
    Handler handler;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getUsingIntegral() {
        return usingIntegral;
    }

    public void setUsingIntegral(String usingIntegral) {
        this.usingIntegral = usingIntegral;
    }

    @Override
    public void startPay(final Activity activity, final Handler handler) {
        // This check runs before any thread or network work. Its failure code, -50505, is the same
        // value PayBaseForm sends for an unrecognized form, so the handler cannot tell the two
        // cases apart by the code alone.
        boolean isAllow = BandInteface.isinstallUPPayPlugin(activity);
        if (!isAllow) {
            handler.sendEmptyMessage(-50505);
        } else {
            // Unlike AMOSPayForm, the request and its XML are built inside the thread, so the
            // fields are read when the thread runs. A setter call made just after startPay may be
            // picked up.
            new Thread() {
                @Override
                public void run() {
                    BankPayRequest requestbank = new BankPayRequest();
                    requestbank.setOrderId(orderID);
                    requestbank.setPaymentAmount(paymentAmount);
                    requestbank.setUsingIntegral(usingIntegral);
                    String requestXML = ObjectToXmlC4if5.bankNRQ12ToXML(requestbank);
                    HttpWebSerbicesPay pay = new HttpWebSerbicesPay(handler);
                    try {
                        // Any exception from the call is only printed.
                        pay.NRQ12("101", "与银联通信", requestXML);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }
}
