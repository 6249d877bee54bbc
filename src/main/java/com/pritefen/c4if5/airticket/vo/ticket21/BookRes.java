package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The "Res" object of the booking reply: Status (0 booked, 1017 key invalid) and Error.
 */
public class BookRes implements Serializable {

    @JsonProperty("Status")
    private int status;
    @JsonProperty("Error")
    private String error;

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
}
