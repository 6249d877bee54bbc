package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

/**
 * 分页请求的共用部分：当前页和每页条数。
 * Serializable, so subclasses that are Serializable keep the page fields when written. Both
 * values are text and start as "".
 */
public class BasePageForm implements Serializable {

    private String currPage = "";// 当前页
    private String pageSize = "";// 每页条数

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
