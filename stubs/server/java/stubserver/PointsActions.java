// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.w3c.dom.Element;

/**
 * Points of the ims host: every account has one points card (number "9588" + accountId) whose
 * balance is Account.points and whose movements are Account.pointsLedger. earn and spend are the
 * only writers; the payment action spends points for a points order (NRQ12 channel 701) or a
 * deduction, and credits what a paid order earns.
 * Replies: Response + CardListResponse{status, msg, cards[Card]} for queryIntegral;
 * IServerResponse + CardListResponse{status, msg, totalPage, CardTrans[CardTran]} for
 * queryIntegralPageList (the decoder renames CardTrans/CardTran to cards/Card);
 * IServerResponse + JiFenCardResponse{status, msg, IntegralInfoList[IntegralInfo]} for
 * queryIntegralImage.
 */
final class PointsActions {

	/** Ledger transType: points credited (the app shows 充值) or spent (消费). */
	static final String EARNED = "0";
	static final String SPENT = "1";
	/** transChannel of points spent on a points order (通用积分卡). */
	static final String POINTS_CHANNEL = "701";

	private PointsActions() {
	}

	static void register(ActionTable t) {
		t.add("queryIntegral", Reply.RESPONSE, true, PointsActions::queryIntegral);
		t.add("queryIntegralPageList", Reply.ISERVER, true, PointsActions::queryIntegralPageList);
		t.add("queryIntegralImage", Reply.ISERVER, true, PointsActions::queryIntegralImage);
	}

	static String cardNumber(Account a) {
		return "9588" + a.accountId;
	}

	/** The points balance: the account's one points card. */
	static Reply queryIntegral(Call c) {
		Account a = c.account();
		Reply r = c.ok("查询成功");
		r.node("cards").node("Card")
				.add("CardNumber", cardNumber(a))
				.add("Balance", Long.toString(a.points))
				.add("ExpiryDate", expiry(a));
		return r;
	}

	/** One page of the ledger, newest first; totalPage is at least 1. */
	static Reply queryIntegralPageList(Call c) {
		Account a = c.account();
		int size = Math.max(1, number(c.field("pageSize"), 10));
		int page = Math.max(1, number(c.field("currPage"), 1));
		int count = a.pointsLedger.size();
		Reply r = c.ok(count == 0 ? "暂无积分明细" : "查询成功")
				.add("totalPage", Integer.toString(Math.max(1, (count + size - 1) / size)));
		Reply.Node list = r.node("CardTrans");
		for (int i = (page - 1) * size; i < Math.min(count, page * size); i++) {
			Account.PointsEntry e = a.pointsLedger.get(count - 1 - i);
			list.node("CardTran")
					.add("transDate", e.transDate)
					.add("transTime", e.transTime)
					.add("transChannel", e.transChannel)
					.add("transSn", e.transSn)
					.add("transCode", e.transCode)
					.add("transAmt", e.transAmt)
					.add("merchantName", e.merchantName)
					.add("transType", e.transType)
					.add("upPoint", Long.toString(e.upPoint))
					.add("downPoint", Long.toString(e.downPoint))
					.add("currentBalance", Long.toString(e.currentBalance))
					.add("remark", e.remark);
		}
		return r;
	}

	/**
	 * The picture of the account's points card, drawn now from its number and balance and served
	 * at the path the reply names (on the ims host). refreshFlag is not needed: the picture is
	 * drawn afresh on every request.
	 */
	static Reply queryIntegralImage(Call c) {
		Account a = c.account();
		String path = "/file/integral/" + cardNumber(a) + ".png";
		c.server().files().put(path, "image/png", picture(cardNumber(a), a.points));
		Reply r = c.ok("查询成功");
		r.node("IntegralInfoList").node("IntegralInfo")
				.add("cardTargetImage", path)
				.add("cardSourceImage", path);
		return r;
	}

	/**
	 * Credits points: a purchase of amountCents at a merchant, paid through channel, earned them.
	 */
	static Account.PointsEntry earn(Account a, long points, String channel, String merchant, long amountCents,
			String remark) {
		a.points += points;
		return entry(a, EARNED, points, 0, channel, merchant, amountCents, remark);
	}

	/** Debits points, or returns null (and changes nothing) when the balance is short. */
	static Account.PointsEntry spend(Account a, long points, String merchant, String remark) {
		if (points < 0 || points > a.points) {
			return null;
		}
		a.points -= points;
		return entry(a, SPENT, 0, points, POINTS_CHANNEL, merchant, 0, remark);
	}

	private static Account.PointsEntry entry(Account a, String type, long up, long down, String channel,
			String merchant, long amountCents, String remark) {
		Date now = new Date();
		Account.PointsEntry e = new Account.PointsEntry();
		e.transDate = new SimpleDateFormat("yyyy-MM-dd").format(now);
		e.transTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
		e.transChannel = channel;
		e.transSn = a.accountId + String.format("%06d", a.pointsLedger.size() + 1);
		e.transCode = type.equals(EARNED) ? "JF01" : "JF02";
		e.transAmt = Long.toString(amountCents);
		e.merchantName = merchant;
		e.transType = type;
		e.upPoint = up;
		e.downPoint = down;
		e.currentBalance = a.points;
		e.remark = remark;
		a.pointsLedger.add(e);
		return e;
	}

	/** True for an order of the mall's SubmitOrderBill that exchanges points for goods (is_Order_From 5). */
	static boolean isExchange(Element info) {
		return Xml.text(info, "is_Order_From").equals("5");
	}

	/**
	 * Why a points exchange cannot be taken, or null: its points price (is_Price_Integral) must be
	 * the goods' integralPrice times the quantities, and the account must have that many points.
	 */
	static String exchangeProblem(Catalog catalog, Account a, Element info, List<Element> lines) {
		long points = 0;
		for (Element line : lines) {
			Element good = ShopActions.good(catalog, Xml.text(line, "cmId"));
			int price = number(Xml.text(good, "integralPrice"), 0);
			if (price <= 0) {
				return Xml.text(good, "cmName") + "不能用积分兑换";
			}
			points += (long) price * number(Xml.text(line, "buy_Quantity"), 0);
		}
		if (!Xml.text(info, "is_Price_Integral").trim().equals(Long.toString(points))) {
			return "兑换积分不正确，应为" + points;
		}
		if (points > a.points) {
			return "积分余额不足";
		}
		return null;
	}

	/**
	 * The points an order may deduct at 1 point = 100 cents (NRQ11's maxIntegral): its goods'
	 * maxIntegral (a catalog attribute, points per one) times the quantities, at most the
	 * account's points and the order's amount in whole yuan.
	 */
	static long deductible(Catalog catalog, Account a, Order o) {
		long points = 0;
		for (java.util.Map<String, String> item : o.items) {
			Element good = ShopActions.good(catalog, OrderActions.value(item, "cmId"));
			if (good != null) {
				points += (long) number(good.getAttribute("maxIntegral"), 0)
						* number(OrderActions.value(item, "buy_Quantity"), 0);
			}
		}
		return Math.min(points, Math.min(a.points, o.amount / 100));
	}

	/**
	 * The points paying an order earns: its amount in whole yuan times its merchant's
	 * integralRate (a catalog attribute, points per yuan); none for a points exchange.
	 */
	static long reward(Catalog catalog, Order o) {
		Element merchant = ShopActions.merchant(catalog, o.field("is_Mc_Id"));
		if (merchant == null || o.field("sourceChannel").equals("5")) {
			return 0;
		}
		return o.amount / 100 * number(merchant.getAttribute("integralRate"), 0);
	}

	/** A points exchange order's points price, for the payment (NRQ11, NRQ12 channel 701). */
	static void exchangeOrder(Order o) {
		if (o.field("sourceChannel").equals("5")) {
			o.fields.put("paymentIntegral", o.field("is_Price_Integral").trim());
		}
	}

	/** Points are valid until the end of the year after the last movement (or after today). */
	private static String expiry(Account a) {
		Calendar cal = Calendar.getInstance();
		if (!a.pointsLedger.isEmpty()) {
			cal.set(Calendar.YEAR, Integer.parseInt(a.pointsLedger.get(a.pointsLedger.size() - 1).transDate.substring(0, 4)));
		}
		return (cal.get(Calendar.YEAR) + 1) + "-12-31";
	}

	/** A card-shaped PNG: the colour follows the card number, the bar's length the balance. */
	private static byte[] picture(String number, long points) {
		BufferedImage image = new BufferedImage(172, 108, BufferedImage.TYPE_INT_RGB);
		int card = 0x203060 | (number.hashCode() & 0x5F5F9F);
		int bar = (int) Math.min(image.getWidth() - 16, 8 + points / 100);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				boolean inBar = y >= 80 && y < 88 && x >= 8 && x < 8 + bar;
				image.setRGB(x, y, inBar ? 0xF0C040 : card);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException("png: " + e, e);
		}
		return out.toByteArray();
	}

	private static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}
