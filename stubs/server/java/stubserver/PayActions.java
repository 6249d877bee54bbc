// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Payment gateway actions (/tgw/tgwcontrol, root Response), over the one order store.
 * NRQ11 checks one of the caller's orders: Response + PayYanZhengResponse{status, msg,
 * OrderInfo{orderId, paymentAmount, paymentIntegral, maxIntegral, isPayable, payChannelList,
 * integralBalance}}; an order its merchant has still to confirm (order_State "0") is not payable.
 * NRQ12 pays it on the channel its request names; the channel parameter is
 * not passed to actions, and each channel's request form has its own fields: cardNumber (301,
 * prepaid card: Response{status, msg}; usingIntegral "0" deducts maxIntegral points and charges
 * the card the rest), paymentIntegral (701, points: Response{status, msg}), and
 * otherwise 101 (bank: BankPayResponse{status, msg, PayResult}), which only issues the UnionPay
 * plug-in's trade number; the plug-in, a billing service, is what would pay, so the order stays
 * unpaid.
 */
final class PayActions {

	private PayActions() {
	}

	static void register(ActionTable t) {
		t.add("NRQ11", Reply.RESPONSE, true, PayActions::nrq11);
		t.add("NRQ12", Reply.RESPONSE, true, PayActions::nrq12);
	}

	/** The caller's order by id, or null. */
	private static Order mine(Call c) {
		Order o = c.store().order(c.field("orderId"));
		return o != null && o.accountId.equals(c.account().accountId) ? o : null;
	}

	private static boolean points(Order o) {
		return o.field("sourceChannel").equals("5");
	}

	static Reply nrq11(Call c) {
		Order o = mine(c);
		if (o == null) {
			return c.fail(Status.FAILED, "订单不存在");
		}
		if (!points(o) && !c.field("paymentAmount").equals(Long.toString(o.amount))) {
			return c.fail(Status.FAILED, "订单金额不符");
		}
		Reply r = c.ok("订单可支付");
		r.node("OrderInfo").add("orderId", o.orderId).add("paymentAmount", Long.toString(o.amount))
				.add("paymentIntegral", o.field("paymentIntegral"))
				.add("maxIntegral", Long.toString(PointsActions.deductible(c.catalog(), c.account(), o)))
				.add("isPayable", o.unpaid() && !o.field("order_State").equals("0") ? "0" : "1")
				.add("payChannelList", points(o) ? "701" : "101,301")
				.add("integralBalance", Long.toString(c.account().points));
		return r;
	}

	static Reply nrq12(Call c) {
		Order o = mine(c);
		if (o == null) {
			return c.fail(Status.FAILED, "订单不存在");
		}
		if (!o.unpaid()) {
			return c.fail(Status.FAILED, "订单不是待支付状态");
		}
		if (c.has("cardNumber")) {
			return byCard(c, o);
		}
		if (c.has("paymentIntegral")) {
			return byPoints(c, o);
		}
		return byBank(c, o);
	}

	/**
	 * 301: the account's trade password, one of its cards, and enough balance on it for the
	 * amount less the points deducted.
	 */
	private static Reply byCard(Call c, Order o) {
		Account a = c.account();
		if (!c.field("paymentAmount").equals(Long.toString(o.amount))) {
			return c.fail(Status.FAILED, "支付金额不符");
		}
		if (!a.tradePassword.equals(c.field("tradePassword"))) {
			return c.fail(Status.BAD_PASSWORD, "交易密码错误");
		}
		Account.Card card = null;
		for (Account.Card k : a.cards) {
			if (k.cardNumber.equals(c.field("cardNumber")) || k.cardAllNumber.equals(c.field("cardNumber"))) {
				card = k;
			}
		}
		if (card == null) {
			return c.fail(Status.FAILED, "卡号不存在");
		}
		long points = c.field("usingIntegral").equals("0") ? PointsActions.deductible(c.catalog(), a, o) : 0;
		long charge = Math.max(0, o.amount - points * 100);
		if (card.balance < charge) {
			return c.fail(Status.FAILED, "卡余额不足");
		}
		card.balance -= charge;
		if (points > 0) {
			PointsActions.spend(a, points, o.field("partnerName"), "积分抵扣").transSn = o.orderId;
		}
		paid(c, o, "预付卡", Long.toString(points));
		return c.ok("支付成功");
	}

	/** 701: the order's points price, out of the account's points. */
	private static Reply byPoints(Call c, Order o) {
		Account a = c.account();
		long price = OrderActions.number(o.field("paymentIntegral"), -1);
		if (price < 0 || !c.field("paymentIntegral").equals(o.field("paymentIntegral"))) {
			return c.fail(Status.FAILED, "兑换积分不符");
		}
		if (a.points < price) {
			return c.fail(Status.FAILED, "积分余额不足");
		}
		PointsActions.spend(a, price, o.field("partnerName"), o.field("orderDes")).transSn = o.orderId;
		paid(c, o, "积分兑换", Long.toString(price));
		return c.ok("兑换成功");
	}

	/** 101: the plug-in's trade number; the order stays unpaid. */
	private static Reply byBank(Call c, Order o) {
		if (!c.field("paymentAmount").equals(Long.toString(o.amount))) {
			return c.fail(Status.FAILED, "支付金额不符");
		}
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		Reply r = c.ok("请在银联插件中完成支付");
		r.node("PayResult").add("tn", "TN" + o.orderId + time).add("merchantId", "STUBMERCHANT")
				.add("orderPayNo", o.orderId).add("merchantOrderTime", time).add("sign", "");
		return r;
	}

	/**
	 * Marks the order paid, credits the points it earns, then runs what paying it completes
	 * (Order.onPaid, CardActions.settle).
	 */
	private static void paid(Call c, Order o, String channelName, String points) {
		long earned = PointsActions.reward(c.catalog(), o);
		if (earned > 0) {
			PointsActions.earn(c.account(), earned, "301", o.field("partnerName"), o.amount, "消费送积分").transSn = o.orderId;
		}
		o.status = "2";
		o.fields.put("payChannelName", channelName);
		o.fields.put("payIntegral", points);
		o.fields.put("addIntegral", Long.toString(earned));
		o.fields.put("recordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		o.changed();
		if (o.onPaid != null) {
			Runnable done = o.onPaid;
			o.onPaid = null;
			done.run();
		}
		CardActions.settle(c.store(), c.catalog(), o);
	}
}
