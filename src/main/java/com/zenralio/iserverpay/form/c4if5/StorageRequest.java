/*
 * Holds a single mcId string, empty by default rather than null.
 */
package com.zenralio.iserverpay.form.c4if5;

public class StorageRequest {

    private String mcId = "";

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }
}
