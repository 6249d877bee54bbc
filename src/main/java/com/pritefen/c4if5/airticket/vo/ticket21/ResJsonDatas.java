package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The "Res" object of the single-flight search reply: Status, Error and the flight under
 * FlightDataVo. The booking request sends the same object back, with passengers and contact added
 * to the flight.
 */
public class ResJsonDatas implements Serializable {

    @JsonProperty("Status")
    private int status;
    @JsonProperty("Error")
    private String error;
    @JsonProperty("FlightDataVo")
    private FlightDataVo flightDataVo;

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

    public FlightDataVo getFlightDataVo() {
        return flightDataVo;
    }

    public void setFlightDataVo(FlightDataVo flightDataVo) {
        this.flightDataVo = flightDataVo;
    }
}
