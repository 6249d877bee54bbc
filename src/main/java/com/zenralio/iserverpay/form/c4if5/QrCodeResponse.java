package com.zenralio.iserverpay.form.c4if5;

/**
 * 个人信息二维码返回对象（getUserQrCode）。
 */
public class QrCodeResponse extends IServerResponse {

    /**
     * Named like the <QRCodeInfo> element. Starts as an empty QRCodeInfo.
     */
    private QRCodeInfo QRCodeInfo = new QRCodeInfo();

    public QRCodeInfo getQRCodeInfo() {
        return QRCodeInfo;
    }

    public void setQRCodeInfo(QRCodeInfo qRCodeInfo) {
        QRCodeInfo = qRCodeInfo;
    }
}
