/*
 * Holds the type, description and image path of a QR code as strings.
 */
package com.zenralio.iserverpay.form.c4if5;

public class QRCodeInfo {

    private String qrCodeType;
    private String qrCodeDesc;
    /**
     * Only the image path defaults to ""; the type and the description start as null.
     */
    private String qrCodeImgPath = "";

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

    public String getQrCodeImgPath() {
        return qrCodeImgPath;
    }

    public void setQrCodeImgPath(String qrCodeImgPath) {
        this.qrCodeImgPath = qrCodeImgPath;
    }
}
