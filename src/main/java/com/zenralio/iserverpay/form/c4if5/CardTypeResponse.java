package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

/**
 * 预付卡类型列表返回对象（queryPerpayCardTypeList）。
 */
public class CardTypeResponse extends IServerResponse {

    /**
     * Named like the <CardTypeInfoList> element. Starts as an empty list, so a failed parse still
     * returns a list here.
     */
    private List<CardTypeInfo> CardTypeInfoList = new ArrayList<CardTypeInfo>();

    public List<CardTypeInfo> getCardTypeInfoList() {
        return CardTypeInfoList;
    }

    public void setCardTypeInfoList(List<CardTypeInfo> cardTypeInfoList) {
        CardTypeInfoList = cardTypeInfoList;
    }
}
