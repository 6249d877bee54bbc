package com.zenralio.iserverpay.form.vo.pritefen.air.form;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The "Res" object of a flight search reply: Status (0 ok, 1017 key invalid), Error and the legs
 * under FlightDatas. The list stays null when the key is absent.
 */
public class FlightDatas implements Serializable {

    @JsonProperty("Status")
    private int status;
    @JsonProperty("Error")
    private String error;
    @JsonProperty("FlightDatas")
    private List<FtLeg> flightDatas;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<FtLeg> getFlightDatas() {
        return flightDatas;
    }

    public void setFlightDatas(List<FtLeg> flightDatas) {
        this.flightDatas = flightDatas;
    }
}
