/*
 * The card list starts empty rather than null, so iterating over it is fine unless setCards was
 * given null.
 */
package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * queryAccountCard reply: status, msg and the bound cards.
 */
public class GetCardListResponse extends IServerResponse {

	private List<Card> cards = new ArrayList<Card>();

	public List<Card> getCards() {
		return cards;
	}

	public void setCards(List<Card> cards) {
		this.cards = cards;
	}
}
