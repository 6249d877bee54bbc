/*
 * Holds an operation flag, description and timestamp as strings, all defaulting to "", so getters
 * return null only after a setter is given null.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class UpdateOrderToUserId implements Serializable {
    private String operFlag = "";
    private String operDesc = "";
    /**
     * The timestamp is plain text with no format imposed by this class.
     */
    private String timeStamp = "";


    public String getOperFlag() {
        return operFlag;
    }

    public void setOperFlag(String operFlag) {
        this.operFlag = operFlag;
    }

    public String getOperDesc() {
        return operDesc;
    }

    public void setOperDesc(String operDesc) {
        this.operDesc = operDesc;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
