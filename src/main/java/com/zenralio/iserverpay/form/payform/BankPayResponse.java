package com.zenralio.iserverpay.form.payform;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * NRQ12 bank-card payment reply (root Response): status, msg and the PayResult element that
 * starts the UnionPay plug-in. The decoder maps PayResult to payResult; it stays null when the
 * reply has none.
 */
public class BankPayResponse extends IServerResponse {

    private PayResult payResult;

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }
}
