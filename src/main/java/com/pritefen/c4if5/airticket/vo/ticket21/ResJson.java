/*
 * Binds the JSON object under the key Res to a ResJsonDatas held in the field named datas.
 */
package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 返回内容在 Res 节点里
 */
public class ResJson implements Serializable {

    @JsonProperty("Res")
    private ResJsonDatas datas;

    public ResJsonDatas getDatas() {
        return datas;
    }

    public void setDatas(ResJsonDatas datas) {
        this.datas = datas;
    }
}
