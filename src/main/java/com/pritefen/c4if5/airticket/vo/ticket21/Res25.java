/*
 * Wraps the JSON object under the key Res, binding it to a BookRes held in datas.
 */
package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Res25 implements Serializable {

    @JsonProperty("Res")
    private BookRes datas;

    public BookRes getDatas() {
        return datas;
    }

    public void setDatas(BookRes datas) {
        this.datas = datas;
    }
}
