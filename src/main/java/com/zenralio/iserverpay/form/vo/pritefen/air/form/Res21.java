package com.zenralio.iserverpay.form.vo.pritefen.air.form;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Res21 implements Serializable {
    /**
     * Wraps the payload found under the JSON key Res. datas stays null if that key is absent.
     */
    @JsonProperty(value = "Res")
    private FlightDatas datas;

    public FlightDatas getDatas() {
        return datas;
    }

    public void setDatas(FlightDatas datas) {
        this.datas = datas;
    }
}
