/*
 * Starts a card payment for an order. Callers set the order, phone, card, password, amount and
 * points flag, then call startPay. That method copies the values into an AMOSPayRequest along with
 * fixed device, notification and card-type values. It then serializes the request to XML on the
 * calling thread and sends it on a new thread through HttpWebSerbicesPay.NRQ12. The handler given
 * to startPay is passed to HttpWebSerbicesPay, which is the path back to the caller.
 */
package com.zenralio.iserverpay.form.payform;

import android.app.Activity;
import android.os.Handler;

import com.zenralio.iserverpay.dao.HttpWebSerbicesPay;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;

public class AMOSPayForm extends PayBaseForm {
    private String orderID = "";
    private String mobilePhone = "";
    private String cardNumber = "";
    private String tradePassword = "";
    private String paymentAmount = "";
    private String usingIntegral = "";


    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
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

    /**
     * Builds the XML before starting the thread, so the request reflects the field values at the
     * moment of the call; setters called afterwards do not change a request already in progress.
     */
    @Override
    public void startPay(final Activity activity, final Handler handler) {
        AMOSPayRequest requestamos = new AMOSPayRequest();
        requestamos.setOrderId(orderID);
        requestamos.setMobilePhone(mobilePhone);
        requestamos.setCardNumber(cardNumber);
        // The device model, notification type and card type are the same for every request from
        // this form. cardIdent and cardOwnerName are never set here, so they stay "".
        requestamos.setDeviceModel("安卓");
        requestamos.setTradePassword(tradePassword);
        requestamos.setPaymentAmount(paymentAmount);
        requestamos.setNotificationType("1");
        requestamos.setCardType("03");
        requestamos.setUsingIntegral(usingIntegral);
        final String requestXML = ObjectToXmlC4if5.AMOSNRQ12ToXML(requestamos);
        // The send runs off the calling thread. Any exception from NRQ12 is only printed, and this
        // method itself sends nothing to the handler.
        new Thread() {
            @Override
            public void run() {
                HttpWebSerbicesPay ws = new HttpWebSerbicesPay(handler);
                try {
                    ws.NRQ12("301", "订单支付", requestXML);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
