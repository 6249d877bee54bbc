// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Prepaid card actions of the ims host: the account's bound cards (Account.cards) and the card
 * types of the catalog (cardTypes). Replies, as the app's decoders read them:
 * Response + BindCardResponse{status, msg} for bindCard and unbindCard; IServerResponse +
 * GetCardListResponse{status, msg, cards[Card]} for queryAccountCard; IServerResponse{status, msg,
 * exta} for queryCardBalance (exta = balance), applyNewCard and cardRecharge (exta = the new
 * unpaid order's id); IServerResponse + CardTypeResponse{CardTypeInfoList[CardTypeInfo]} and
 * CardPriceResponse{CardParValueInfoList[CardParValueInfo]} for the type and face-value lists.
 * Card numbers are sent whole (CardNumber and cardAllNumber alike); balances in yuan, "50.00".
 */
final class CardActions {

	/** The card number is not one the issuer knows, or not one of the account's cards. */
	static final String NO_CARD = "3101";
	/** The card is bound already. */
	static final String CARD_BOUND = "3102";
	/** Unknown card type, or a face value the type does not have. */
	static final String BAD_TYPE = "3103";
	/** A recharge amount out of range. */
	static final String BAD_AMOUNT = "3104";

	/** The highest recharge the app lets through (5000 yuan), in cents. */
	static final long MAX_RECHARGE = 500000;

	private CardActions() {
	}

	static void register(ActionTable t) {
		t.add("bindCard", Reply.RESPONSE, true, CardActions::bindCard);
		t.add("unbindCard", Reply.RESPONSE, true, CardActions::unbindCard);
		t.add("queryAccountCard", Reply.ISERVER, true, CardActions::queryAccountCard);
		t.add("queryCardBalance", Reply.ISERVER, true, CardActions::queryCardBalance);
		t.add("queryPerpayCardTypeList", Reply.ISERVER, false, CardActions::queryPerpayCardTypeList);
		t.add("queryPerpayCardParValueList", Reply.ISERVER, false, CardActions::queryPerpayCardParValueList);
		t.add("applyNewCard", Reply.ISERVER, true, CardActions::applyNewCard);
		t.add("cardRecharge", Reply.ISERVER, true, CardActions::cardRecharge);
	}

	/**
	 * Binds an issued card (a number of a catalog type's prefix and length, of the type sent or of
	 * a type bound as the one sent, bindAs) to
	 * the account. mobilePhone must be the account's and password its login password; the trade
	 * password is set by the first binding and checked by later ones. The card carries the
	 * type's opening balance.
	 */
	static Reply bindCard(Call c) {
		Account a = c.account();
		if (!c.field("mobilePhone").equals(a.mobilePhone)) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		if (!a.password.equals(c.field("password"))) {
			return c.fail(Status.BAD_PASSWORD, "密码错误");
		}
		String tradePassword = c.field("tradePassword");
		if (tradePassword.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "支付密码不能为空");
		}
		if (a.tradePassword.length() > 0 && !a.tradePassword.equals(tradePassword)) {
			return c.fail(Status.BAD_PASSWORD, "支付密码错误");
		}
		String number = c.field("cardNumber").trim();
		Element type = typeOfNumber(c.catalog(), number);
		if (type == null || !Xml.text(type, "cardType").equals(c.field("cardType"))
				&& !Xml.text(type, "bindAs").equals(c.field("cardType"))) {
			return c.fail(NO_CARD, "卡号不存在");
		}
		for (Account other : c.store().accounts()) {
			if (card(other, number) != null) {
				return c.fail(CARD_BOUND, other == a ? "该卡已绑定" : "该卡已被其他账户绑定");
			}
		}
		Account.Card card = new Account.Card();
		card.cardNumber = number;
		card.cardAllNumber = number;
		card.cardType = Xml.text(type, "cardType");
		card.cardAlias = c.field("cardAlias").trim();
		card.cardIdent = c.field("userIdNumber").trim();
		card.cardOwnerName = c.field("userIdName").trim();
		card.balance = Long.parseLong(Xml.text(type, "openingBalance"));
		card.expiryDate = yearsFromNow(Integer.parseInt(Xml.text(type, "validYears")));
		a.cards.add(card);
		a.tradePassword = tradePassword;
		a.bound = true;
		c.store().log("bindCard", a.accountId, number, c.field("credentialsType"));
		return c.ok("绑定成功");
	}

	/**
	 * Unbinds the account's card named by oldCard4LastDigit: its whole number, or its last four
	 * digits when they name one card alone. The trade password is checked.
	 */
	static Reply unbindCard(Call c) {
		Account a = c.account();
		if (!a.tradePassword.equals(c.field("tradePassword"))) {
			return c.fail(Status.BAD_PASSWORD, "密码错误");
		}
		String named = c.field("oldCard4LastDigit").trim();
		Account.Card card = card(a, named);
		if (card == null && named.length() == 4) {
			for (Account.Card k : a.cards) {
				if (k.cardAllNumber.endsWith(named)) {
					if (card != null) {
						return c.fail(NO_CARD, "尾号" + named + "对应多张卡，请输入完整卡号");
					}
					card = k;
				}
			}
		}
		if (card == null) {
			return c.fail(NO_CARD, "卡号不存在");
		}
		a.cards.remove(card);
		a.bound = !a.cards.isEmpty();
		c.store().log("unbindCard", a.accountId, card.cardAllNumber);
		return c.ok("解绑成功");
	}

	static Reply queryAccountCard(Call c) {
		Account a = c.account();
		Reply r = c.ok(a.cards.isEmpty() ? "该用户没有绑定卡" : "查询成功");
		Reply.Node cards = r.node("cards");
		for (Account.Card k : a.cards) {
			cards.node("Card")
					.add("CardNumber", k.cardNumber)
					.add("cardAllNumber", k.cardAllNumber)
					.add("cardType", k.cardType)
					.add("cardAlias", k.cardAlias)
					.add("cardIdent", k.cardIdent)
					.add("cardOwnerName", k.cardOwnerName)
					.add("Balance", yuan(k.balance))
					.add("ExpiryDate", k.expiryDate);
		}
		return r;
	}

	/** The balance of one of the account's cards (cardNo: the whole number), in exta. */
	static Reply queryCardBalance(Call c) {
		Account.Card card = card(c.account(), c.field("cardNo").trim());
		if (card == null) {
			return c.fail(NO_CARD, "卡号不存在");
		}
		return c.ok("查询成功").add("exta", yuan(card.balance));
	}

	/** The catalog's card types; cardType "0" or "" asks for all of them. */
	static Reply queryPerpayCardTypeList(Call c) {
		String wanted = c.field("cardType");
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("CardTypeInfoList");
		for (Element t : c.catalog().items("cardTypes", "cardType")) {
			if (wanted.length() == 0 || wanted.equals("0") || wanted.equals(Xml.text(t, "cardType"))) {
				list.node("CardTypeInfo")
						.add("cardType", Xml.text(t, "cardType"))
						.add("cardTypeName", Xml.text(t, "cardTypeName"))
						.add("cardTypeDesc", Xml.text(t, "cardTypeDesc"))
						.add("cardInstatution", Xml.text(t, "cardInstatution"))
						.add("agentCardInstatution", Xml.text(t, "agentCardInstatution"));
			}
		}
		return r;
	}

	/** The face values of a card type: id in cents, name in yuan (the app parses the name). */
	static Reply queryPerpayCardParValueList(Call c) {
		Element t = type(c.catalog(), c.field("cardTypeId"));
		if (t == null) {
			return c.fail(BAD_TYPE, "卡类型不存在");
		}
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("CardParValueInfoList");
		for (Element v : Xml.children(t, "parValue")) {
			long cents = Long.parseLong(v.getTextContent().trim());
			list.node("CardParValueInfo")
					.add("cardType", Xml.text(t, "cardType"))
					.add("cardParValueId", Long.toString(cents))
					.add("cardParValueName", cents % 100 == 0 ? Long.toString(cents / 100) : yuan(cents))
					.add("cardParValueUnit", "元");
		}
		return r;
	}

	/**
	 * An application for a new card of a type at one of its face values (cardPrice, cents) makes
	 * an unpaid order of that amount; the card is issued when the order is paid (settle). The
	 * trade password is checked, or set when the account has none yet.
	 */
	static Reply applyNewCard(Call c) {
		Account a = c.account();
		Element t = type(c.catalog(), c.field("cardType"));
		if (t == null) {
			return c.fail(BAD_TYPE, "卡类型不存在");
		}
		String price = c.field("cardPrice").trim();
		boolean known = false;
		for (Element v : Xml.children(t, "parValue")) {
			known |= v.getTextContent().trim().equals(price);
		}
		if (!known) {
			return c.fail(BAD_TYPE, "请选择正确的卡面值");
		}
		String owner = c.field("accountName").trim();
		String idNumber = c.field("certificateNumber").trim();
		String tradePassword = c.field("tradePassword").trim();
		if (owner.length() == 0 || idNumber.length() == 0 || tradePassword.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "姓名、证件号码和卡密码不能为空");
		}
		if (a.tradePassword.length() > 0 && !a.tradePassword.equals(tradePassword)) {
			return c.fail(Status.BAD_PASSWORD, "支付密码错误");
		}
		a.tradePassword = tradePassword;
		long amount = Long.parseLong(price);
		Order o = unpaidOrder(c, amount, "申请新卡",
				Xml.text(t, "cardTypeName") + " 面值" + yuan(amount) + "元 " + owner,
				Xml.text(t, "cardInstatution"));
		o.fields.put("cardAction", "applyNewCard");
		o.fields.put("cardType", Xml.text(t, "cardType"));
		o.fields.put("cardOwnerName", owner);
		o.fields.put("certificateType", c.field("certificateType"));
		o.fields.put("certificateNumber", idNumber);
		return c.ok("申请成功").add("exta", o.orderId);
	}

	/**
	 * A recharge of one of the account's cards (cardNo: its whole number) by rechargePrice cents,
	 * more than 0 and at most 5000 yuan, makes an unpaid order of that amount; the balance rises
	 * when the order is paid (settle).
	 */
	static Reply cardRecharge(Call c) {
		Account a = c.account();
		Account.Card card = card(a, c.field("cardNo").trim());
		if (card == null) {
			return c.fail(NO_CARD, "卡号不存在");
		}
		long amount;
		try {
			amount = Long.parseLong(c.field("rechargePrice").trim());
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0 || amount > MAX_RECHARGE) {
			return c.fail(BAD_AMOUNT, "充值金额须大于0元且不超过5000元");
		}
		Element t = type(c.catalog(), card.cardType);
		String typeName = t == null ? "预付卡" : Xml.text(t, "cardTypeName");
		Order o = unpaidOrder(c, amount, "卡充值",
				typeName + " " + card.cardAllNumber + " 充值" + yuan(amount) + "元",
				t == null ? "" : Xml.text(t, "cardInstatution"));
		o.fields.put("cardAction", "cardRecharge");
		o.fields.put("cardNo", card.cardAllNumber);
		return c.ok("充值订单已创建").add("exta", o.orderId);
	}

	/**
	 * What a paid card order does, for the payment action to call once it has marked the order
	 * paid: a recharge raises the card's balance, a new-card application issues the card (a new
	 * number of the type, balance = the amount paid) and binds it to the account. Other orders
	 * are left alone.
	 */
	static void settle(Store store, Catalog catalog, Order o) {
		Account a = store.byId(o.accountId);
		String action = o.fields.get("cardAction");
		if (a == null || action == null) {
			return;
		}
		if (action.equals("cardRecharge")) {
			Account.Card card = card(a, o.fields.get("cardNo"));
			if (card != null) {
				card.balance += o.amount;
			}
		} else if (action.equals("applyNewCard")) {
			Element t = type(catalog, o.fields.get("cardType"));
			if (t == null) {
				return;
			}
			Account.Card card = new Account.Card();
			card.cardNumber = Xml.text(t, "cardPrefix")
					+ String.format("%0" + (Integer.parseInt(Xml.text(t, "cardNumberLength"))
							- Xml.text(t, "cardPrefix").length()) + "d", Long.parseLong(o.orderId));
			card.cardAllNumber = card.cardNumber;
			card.cardType = Xml.text(t, "cardType");
			card.cardAlias = Xml.text(t, "cardTypeName");
			card.cardIdent = o.fields.get("certificateNumber");
			card.cardOwnerName = o.fields.get("cardOwnerName");
			card.balance = o.amount;
			card.expiryDate = yearsFromNow(Integer.parseInt(Xml.text(t, "validYears")));
			a.cards.add(card);
			a.bound = true;
		}
	}

	/** A new unpaid order of the session's account, made from the phone app (channel 1, android). */
	private static Order unpaidOrder(Call c, long amount, String name, String description, String partner) {
		Order o = c.store().newOrder(c.account());
		o.orderType = "2";
		o.status = "0";
		o.amount = amount;
		o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		o.fields.put("orderName", name);
		o.fields.put("orderDes", description);
		o.fields.put("partnerName", partner);
		o.fields.put("sourceChannel", "1");
		o.fields.put("sourceDes", "11");
		o.fields.put("sourceName", "手机应用");
		return o;
	}

	/** The account's card with that whole number, or null. */
	static Account.Card card(Account a, String number) {
		if (number == null || number.length() == 0) {
			return null;
		}
		for (Account.Card k : a.cards) {
			if (k.cardAllNumber.equals(number) || k.cardNumber.equals(number)) {
				return k;
			}
		}
		return null;
	}

	static Element type(Catalog catalog, String cardType) {
		for (Element t : catalog.items("cardTypes", "cardType")) {
			if (Xml.text(t, "cardType").equals(cardType)) {
				return t;
			}
		}
		return null;
	}

	/** The catalog type whose issued numbers the number is one of, or null. */
	private static Element typeOfNumber(Catalog catalog, String number) {
		if (!number.matches("[0-9]+")) {
			return null;
		}
		List<Element> types = catalog.items("cardTypes", "cardType");
		for (Element t : types) {
			if (number.startsWith(Xml.text(t, "cardPrefix"))
					&& number.length() == Integer.parseInt(Xml.text(t, "cardNumberLength"))) {
				return t;
			}
		}
		return null;
	}

	private static String yearsFromNow(int years) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.YEAR, years);
		return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
	}

	/** Cents as yuan with two decimals: 5000 -> "50.00". */
	static String yuan(long cents) {
		return String.format("%s%d.%02d", cents < 0 ? "-" : "", Math.abs(cents) / 100, Math.abs(cents) % 100);
	}
}
