/*
 * Holds one string read from or written to the JSON key WarnMsg, with plain accessors around it.
 */
package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WarnMsg implements Serializable {
    @JsonProperty("WarnMsg")
    private String WarnMsg;

    public String getWarnMsg() {
        return WarnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        WarnMsg = warnMsg;
    }
}
