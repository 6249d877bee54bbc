/*
 * A mutable goods record. Its five string fields start as "", while articleForm starts null and
 * must be checked before use. The getters return the stored references without copying them, and
 * the image is kept only as a URL string, with no loading done here.
 */
package com.zenralio.iserverpay.form;

public class GoodsInfo {

	private String goodsId = "";
	private String goodsName = "";
	private String goodsImageUrl = "";
	private String goodsPhone = "";
	private String goodsTel = "";
	private ArticleForm articleForm;

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsImageUrl() {
		return goodsImageUrl;
	}

	public void setGoodsImageUrl(String goodsImageUrl) {
		this.goodsImageUrl = goodsImageUrl;
	}

	public String getGoodsPhone() {
		return goodsPhone;
	}

	public void setGoodsPhone(String goodsPhone) {
		this.goodsPhone = goodsPhone;
	}

	public String getGoodsTel() {
		return goodsTel;
	}

	public void setGoodsTel(String goodsTel) {
		this.goodsTel = goodsTel;
	}

	public ArticleForm getArticleForm() {
		return articleForm;
	}

	public void setArticleForm(ArticleForm articleForm) {
		this.articleForm = articleForm;
	}
}
