/*
 * Wraps the JSON object under the key Res as a ResErrorDatas, for responses read with this error
 * shape.
 */
package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ResError implements Serializable {

    @JsonProperty("Res")
    private ResErrorDatas datas;

    public ResErrorDatas getDatas() {
        return datas;
    }

    public void setDatas(ResErrorDatas datas) {
        this.datas = datas;
    }
}
