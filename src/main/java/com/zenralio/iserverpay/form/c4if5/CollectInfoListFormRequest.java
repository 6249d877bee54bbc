/*
 * Inherits currPage and pageSize, so the request carries page, size and keyword, all strings
 * starting as "".
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 收藏列表查询请求：分页字段来自BasePageForm，另加搜索关键词。
 */
public class CollectInfoListFormRequest extends BasePageForm {

    private String keyword = "";// 搜索关键词

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
