package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

/**
 * 共用返回对象：status、msg 及扩展字段 exta～extd。
 * Responses that carry more than status and msg extend this class, so their XML has the same
 * status/msg elements. The meaning of the ext fields depends on the action (exta holds the new
 * collectId or orderId, for example). Every field starts as "".
 */
public class IServerResponse implements Serializable {

    private String status = "";// 状态码，0000为成功
    private String msg = "";// 提示信息
    private String exta = "";// 扩展字段a
    private String extb = "";// 扩展字段b
    private String extc = "";// 扩展字段c
    private String extd = "";// 扩展字段d

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExta() {
        return exta;
    }

    public void setExta(String exta) {
        this.exta = exta;
    }

    public String getExtb() {
        return extb;
    }

    public void setExtb(String extb) {
        this.extb = extb;
    }

    public String getExtc() {
        return extc;
    }

    public void setExtc(String extc) {
        this.extc = extc;
    }

    public String getExtd() {
        return extd;
    }

    public void setExtd(String extd) {
        this.extd = extd;
    }
}
