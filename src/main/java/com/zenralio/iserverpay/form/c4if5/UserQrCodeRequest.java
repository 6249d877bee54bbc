/*
 * Request with two text fields, both "" at start, read and written through plain getters and
 * setters.
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 个人信息二维码请求（getUserQrCode）：二维码类型与描述，同QRCodeInfo的前两个字段。
 */
public class UserQrCodeRequest {

    /**
     * Sent as text, so a code type keeps its leading zero, as in "03".
     */
    private String qrCodeType = "";// 二维码类型，03为个人信息
    private String qrCodeDesc = "";// 二维码描述

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getQrCodeDesc() {
        return qrCodeDesc;
    }

    public void setQrCodeDesc(String qrCodeDesc) {
        this.qrCodeDesc = qrCodeDesc;
    }
}
