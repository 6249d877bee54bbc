package com.zenralio.iserverpay.form.payform;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * NRQ11 payment check reply (root Response): status, msg and the OrderInfo element (amount, usable
 * points, pay channels). The field is named OrderInfo after the element, since the decoder sets no
 * field alias for this class; it stays null when the reply has none.
 */
public class PayYanZhengResponse extends IServerResponse {

    private OrderInfo OrderInfo;

    public OrderInfo getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        OrderInfo = orderInfo;
    }
}
