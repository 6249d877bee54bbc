package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Points reply: the balance (queryIntegral) or one page of the points ledger
 * (queryIntegralPageList, whose CardTrans/CardTran elements the decoder renames to cards/Card).
 */
public class CardListResponse extends IServerResponse {

	private String totalPage = "";// 总页数
	private List<Card> cards = new ArrayList<Card>();

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public List<Card> getCards() {
		return cards;
	}

	public void setCards(List<Card> cards) {
		this.cards = cards;
	}
}
