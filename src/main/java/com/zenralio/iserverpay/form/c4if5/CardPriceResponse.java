package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

/**
 * 预付卡面值列表返回对象（queryPerpayCardParValueList）。
 */
public class CardPriceResponse extends IServerResponse {

    /**
     * Named like the <CardParValueInfoList> element. Starts as an empty list, so a failed parse still
     * returns a list here.
     */
    private List<CardParValueInfo> CardParValueInfoList = new ArrayList<CardParValueInfo>();

    public List<CardParValueInfo> getCardParValueInfoList() {
        return CardParValueInfoList;
    }

    public void setCardParValueInfoList(List<CardParValueInfo> cardParValueInfoList) {
        CardParValueInfoList = cardParValueInfoList;
    }
}
