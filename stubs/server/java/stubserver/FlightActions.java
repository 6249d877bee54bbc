// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.w3c.dom.Element;

/**
 * The air host. JSON methods of /iFlightServer/CloudPaymentBookTicket (flights and cabins from
 * the catalog's flights section, which fly every day):
 * cloudPaymentSearchTicket (departCity, arrivalCity, departDate yyyy-MM-dd, cabinType: "0"
 * economy, "7" first, "8" business) answers Res{Status, Error, FlightDatas[FtLeg]} with the
 * cabins of that class, cheapest first; cloudPaymentSearchMoreTicket (flightNo, departDate)
 * answers the one flight with all its cabins; cloudPaymentBookTicket (requestJson: the ResJson of
 * the chosen flight with passengers and contact, verify: the session) makes an unpaid order in the
 * order store and answers Res{Status, Error} + "&&" + orderId ("0" when refused). Replies are
 * URL-encoded (the app decodes them once). Envelope actions of /iFlightServer/freqFlyer
 * (IServerResponse): the account's saved passengers, queryFreqFlyer, insertFreqFlyer,
 * updateFreqFlyer, deleteFreqFlyer.
 */
final class FlightActions {

	/** The app id of air orders (PayActivity binds order type "1" to it). */
	static final String AIR_APP_ID = "00040534TB20124600";
	/** Status of a refused search or booking; the app shows Error. */
	private static final int REFUSED = 1;
	private static final String[] LEG_FIELDS = { "FlightNo", "DepCity", "ArrCity", "DepTime", "ArrTime",
			"FlyTime", "DepTerm", "ArrTerm", "FlightMod", "AirConFee", "Meal", "StopOver", "E" };
	private static final String[] CABIN_FIELDS = { "Cabin", "CabName", "CabType", "SeatNum", "Price",
			"Discount" };
	private static final String[] FREQ_FLYER_FIELDS = { "freqFlyerId", "accountId", "name", "gender", "mobile",
			"identType", "identCode" };

	private FlightActions() {
	}

	static void register(ActionTable t, Map<String, FlightArea.Method> methods) {
		methods.put("cloudPaymentSearchTicket", FlightActions::search);
		methods.put("cloudPaymentSearchMoreTicket", FlightActions::moreCabins);
		methods.put("cloudPaymentBookTicket", FlightActions::book);
		t.add("queryFreqFlyer", Reply.ISERVER, true, FlightActions::queryFreqFlyer);
		t.add("insertFreqFlyer", Reply.ISERVER, true, FlightActions::insertFreqFlyer);
		t.add("updateFreqFlyer", Reply.ISERVER, true, FlightActions::updateFreqFlyer);
		t.add("deleteFreqFlyer", Reply.ISERVER, true, FlightActions::deleteFreqFlyer);
	}

	// ---- flights ----

	static String search(StubServer server, String path, Map<String, String> form) {
		String dep = value(form, "departCity");
		String arr = value(form, "arrivalCity");
		if (dep.length() == 0 || arr.length() == 0) {
			return refused("请选择出发城市和到达城市");
		}
		if (dep.equalsIgnoreCase(arr)) {
			return refused("出发城市和到达城市不能相同");
		}
		String date = day(value(form, "departDate"));
		if (date == null) {
			return refused("出发日期格式错误");
		}
		if (date.compareTo(today()) < 0) {
			return refused("出发日期不能早于今天");
		}
		String cabinType = value(form, "cabinType");
		List<String> legs = new ArrayList<String>();
		for (Element f : server.catalog().items("flights", "flight")) {
			if (!Xml.text(f, "DepCity").equalsIgnoreCase(dep) || !Xml.text(f, "ArrCity").equalsIgnoreCase(arr)) {
				continue;
			}
			List<Element> cabins = new ArrayList<Element>();
			for (Element c : cabins(f)) {
				if (ofClass(Xml.text(c, "CabType"), cabinType)) {
					cabins.add(c);
				}
			}
			if (!cabins.isEmpty()) {
				legs.add(leg(f, date, cabins));
			}
		}
		if (legs.isEmpty()) {
			return refused("没有您所要查询的航班信息");
		}
		return found(legs);
	}

	static String moreCabins(StubServer server, String path, Map<String, String> form) {
		String date = day(value(form, "departDate"));
		if (date == null) {
			return refused("出发日期格式错误");
		}
		Element f = flight(server, value(form, "flightNo"));
		if (f == null) {
			return refused("没有该航班");
		}
		List<String> legs = new ArrayList<String>();
		legs.add(leg(f, date, cabins(f)));
		return found(legs);
	}

	static String book(StubServer server, String path, Map<String, String> form) {
		Account a = sessionAccount(server, value(form, "verify"));
		if (a == null) {
			return booked(Integer.parseInt(Status.KEY_INVALID), "登录已失效，请重新登录", "");
		}
		Object vo;
		try {
			vo = FlightJson.get(FlightJson.get(FlightJson.parse(URLDecoder.decode(value(form, "requestJson"), "UTF-8")),
					"Res"), "FlightDataVo");
		} catch (IllegalArgumentException | UnsupportedEncodingException e) {
			vo = null;
		}
		if (vo == null) {
			return booked(REFUSED, "订单数据格式错误", "");
		}
		Element f = flight(server, FlightJson.text(vo, "FlightNo"));
		Object chosen = first(FlightJson.get(vo, "CabinDatas"));
		Element cabin = f == null ? null : cabin(f, FlightJson.text(chosen, "Cabin"));
		if (cabin == null || !Xml.text(f, "DepCity").equalsIgnoreCase(FlightJson.text(vo, "DepCity"))
				|| !Xml.text(f, "ArrCity").equalsIgnoreCase(FlightJson.text(vo, "ArrCity"))) {
			return booked(REFUSED, "航班或舱位不存在", "");
		}
		String date = day(FlightJson.text(vo, "DepDate"));
		if (date == null || date.compareTo(today()) < 0) {
			return booked(REFUSED, "出发日期不能早于今天", "");
		}
		List<Object> passengers = list(FlightJson.get(vo, "ftPassengers"));
		if (passengers.isEmpty()) {
			return booked(REFUSED, "请添加乘机人", "");
		}
		List<String> ids = new ArrayList<String>();
		for (Object p : passengers) {
			String id = FlightJson.text(p, "idno");
			if (FlightJson.text(p, "pname").length() == 0 || id.length() == 0) {
				return booked(REFUSED, "乘机人姓名和证件号不能为空", "");
			}
			if (ids.contains(id)) {
				return booked(REFUSED, "乘机人证件号重复", "");
			}
			ids.add(id);
		}
		String itinerary = FlightJson.text(vo, "itineraryType");
		if (itinerary.equals("6") ? FlightJson.text(vo, "distrRemark").length() == 0
				: FlightJson.text(vo, "linkManName").length() == 0 || FlightJson.text(vo, "linkManMobile").length() == 0) {
			return booked(REFUSED, itinerary.equals("6") ? "请输入邮寄地址" : "联系人和联系电话不能为空", "");
		}
		String seats = Xml.text(cabin, "SeatNum");
		if (seats.matches("\\d+") && Integer.parseInt(seats) < passengers.size()) {
			return booked(REFUSED, "余票不足", "");
		}

		long fare = cents(Xml.text(cabin, "Price"));
		long fees = cents(Xml.text(f, "AirConFee")) + cents(Xml.text(f, "FuelTax"));
		Order o = server.store().newOrder(a);
		o.appId = AIR_APP_ID;
		o.orderType = "1";
		o.status = "0";
		o.amount = (fare + fees) * passengers.size();
		String route = Xml.text(f, "DepCity") + "-" + Xml.text(f, "ArrCity");
		o.fields.put("orderName", "机票 " + Xml.text(f, "FlightNo") + " " + route);
		o.fields.put("orderDes", date + " " + Xml.text(f, "DepTime") + " " + Xml.text(cabin, "CabName") + " "
				+ passengers.size() + "人");
		o.fields.put("partnerName", "国内机票");
		o.fields.put("is_Price_Additional", Xml.text(f, "FuelTax") + "+" + Xml.text(f, "AirConFee"));
		for (String name : new String[] { "FlightNo", "DepCity", "ArrCity", "DepTime", "ArrTime" }) {
			o.fields.put(name, Xml.text(f, name));
		}
		o.fields.put("DepDate", date);
		o.fields.put("Cabin", Xml.text(cabin, "Cabin"));
		o.fields.put("itineraryType", itinerary);
		o.fields.put("distrRemark", FlightJson.text(vo, "distrRemark"));
		o.fields.put("recipient", FlightJson.text(vo, "linkManName"));
		o.fields.put("mobile", FlightJson.text(vo, "linkManMobile"));
		o.fields.put("address", FlightJson.text(vo, "distrRemark"));
		String delivery = itinerary.equals("6") ? "邮寄 " + FlightJson.text(vo, "distrRemark")
				: itinerary.equals("5") ? "机场自取" : "";
		int n = 0;
		for (Object p : passengers) {
			Map<String, String> item = new LinkedHashMap<String, String>();
			item.put("cmId", o.orderId + "-" + (++n));
			// The ticket record DescDetailFlyAirActivity shows: route, flight, cabin, delivery,
			// order time, departure, arrival, notes (terminals and passenger).
			item.put("cmName", route + "|*|" + Xml.text(f, "FlightNo") + "|*|" + Xml.text(cabin, "CabName") + "|*|"
					+ delivery + "|*|" + o.createTime + "|*|" + date + " " + Xml.text(f, "DepTime") + "|*|"
					+ Xml.text(f, "ArrTime") + "|*|" + Xml.text(f, "DepTerm") + "-" + Xml.text(f, "ArrTerm") + " "
					+ FlightJson.text(p, "pname") + " " + FlightJson.text(p, "idno"));
			item.put("is_Cm_Abbr", FlightJson.text(p, "pname"));
			item.put("buy_Quantity", "1");
			item.put("buyPrice", Order.yuan(fare));
			item.put("subTotal", Order.yuan(fare + fees));
			o.items.add(item);
		}
		return booked(0, "", o.orderId);
	}

	/** The cabin classes a search's cabinType asks for, by the cabins' CabType. */
	private static boolean ofClass(String cabType, String cabinType) {
		if (cabinType.equals("7")) {
			return cabType.equals("6");
		}
		if (cabinType.equals("8")) {
			return cabType.equals("7");
		}
		return cabType.compareTo("0") >= 0 && cabType.compareTo("5") <= 0;
	}

	private static String leg(Element f, String date, List<Element> cabins) {
		List<Element> sorted = new ArrayList<Element>(cabins);
		Collections.sort(sorted, new Comparator<Element>() {
			public int compare(Element x, Element y) {
				return Long.compare(cents(Xml.text(x, "Price")), cents(Xml.text(y, "Price")));
			}
		});
		StringBuilder sb = new StringBuilder("{");
		for (String name : LEG_FIELDS) {
			sb.append(FlightJson.quote(name)).append(':').append(FlightJson.quote(Xml.text(f, name))).append(',');
		}
		sb.append("\"FuelTax\":").append(cents(Xml.text(f, "FuelTax")) / 100).append(',');
		sb.append("\"StandPrice\":").append(FlightJson.quote(Xml.text(f, "StandPrice"))).append(',');
		sb.append("\"DepDate\":").append(FlightJson.quote(date)).append(',');
		sb.append("\"cabin\":").append(FlightJson.quote(Xml.text(sorted.get(0), "Cabin"))).append(',');
		sb.append("\"CabinDatas\":[");
		for (int k = 0; k < sorted.size(); k++) {
			sb.append(k == 0 ? "{" : ",{");
			for (int j = 0; j < CABIN_FIELDS.length; j++) {
				sb.append(j == 0 ? "" : ",").append(FlightJson.quote(CABIN_FIELDS[j])).append(':')
						.append(FlightJson.quote(Xml.text(sorted.get(k), CABIN_FIELDS[j])));
			}
			sb.append('}');
		}
		return sb.append("]}").toString();
	}

	private static String found(List<String> legs) {
		StringBuilder sb = new StringBuilder("{\"Res\":{\"Status\":0,\"Error\":\"\",\"FlightDatas\":[");
		for (int k = 0; k < legs.size(); k++) {
			sb.append(k == 0 ? "" : ",").append(legs.get(k));
		}
		return encode(sb.append("]}}").toString());
	}

	private static String refused(String error) {
		return encode("{\"Res\":{\"Status\":" + REFUSED + ",\"Error\":" + FlightJson.quote(error) + "}}");
	}

	/** Res{Status, Error} && the order id, "0" when no order was made (the app needs both parts). */
	private static String booked(int status, String error, String orderId) {
		return encode("{\"Res\":{\"Status\":" + status + ",\"Error\":" + FlightJson.quote(error) + "}}&&"
				+ (orderId.length() == 0 ? "0" : orderId));
	}

	private static Element flight(StubServer server, String flightNo) {
		for (Element f : server.catalog().items("flights", "flight")) {
			if (Xml.text(f, "FlightNo").equalsIgnoreCase(flightNo)) {
				return f;
			}
		}
		return null;
	}

	private static List<Element> cabins(Element flight) {
		return Xml.children(flight, "cabin");
	}

	private static Element cabin(Element flight, String code) {
		for (Element c : cabins(flight)) {
			if (Xml.text(c, "Cabin").equals(code)) {
				return c;
			}
		}
		return null;
	}

	/** The account of the session key in the verify XML, or null. */
	private static Account sessionAccount(StubServer server, String verifyXml) {
		try {
			Element v = Xml.parse(verifyXml).getDocumentElement();
			Account a = server.store().session(Xml.text(v, "accountKey"));
			String id = Xml.text(v, "accountId");
			return a != null && (id.length() == 0 || id.equals(a.accountId)) ? a : null;
		} catch (Exception e) {
			return null;
		}
	}

	/** yyyy-MM-dd of a date sent as yyyy-MM-dd or as java.util.Date text; null if neither. */
	private static String day(String text) {
		SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat plain = new SimpleDateFormat("yyyy-MM-dd");
		plain.setLenient(false);
		try {
			if (text.matches("\\d{4}-\\d{2}-\\d{2}")) {
				return out.format(plain.parse(text));
			}
			// Date.toString() of a midnight the app read as UTC: the day is the UTC day.
			Date d = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text);
			out.setTimeZone(TimeZone.getTimeZone("UTC"));
			return out.format(d);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** Yuan text ("1240", "12.5") as cents. */
	static long cents(String yuan) {
		try {
			return Math.round(Double.parseDouble(yuan) * 100);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String value(Map<String, String> form, String name) {
		String v = form.get(name);
		return v == null || v.equals("null") ? "" : v.trim();
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Object v) {
		return v instanceof List ? (List<Object>) v : new ArrayList<Object>();
	}

	private static Object first(Object v) {
		List<Object> l = list(v);
		return l.isEmpty() ? null : l.get(0);
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- frequent flyers (saved passengers of the account) ----

	static Reply queryFreqFlyer(Call c) {
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("FreqFlyerList");
		for (Map<String, String> p : c.account().freqFlyers.values()) {
			Reply.Node n = list.node("FreqFlyer");
			for (String name : FREQ_FLYER_FIELDS) {
				n.add(name, p.get(name));
			}
		}
		return r;
	}

	static Reply insertFreqFlyer(Call c) {
		Element p = Xml.child(c.content(), "FreqFlyer");
		Reply refused = check(c, p, null);
		if (refused != null) {
			return refused;
		}
		Account a = c.account();
		int n = 1;
		while (a.freqFlyers.containsKey(a.accountId + "-" + n)) {
			n++;
		}
		Map<String, String> saved = new LinkedHashMap<String, String>();
		saved.put("freqFlyerId", a.accountId + "-" + n);
		fill(saved, a, p);
		a.freqFlyers.put(saved.get("freqFlyerId"), saved);
		return c.ok("添加成功");
	}

	static Reply updateFreqFlyer(Call c) {
		Element p = Xml.child(c.content(), "FreqFlyer");
		Map<String, String> saved = c.account().freqFlyers.get(Xml.text(p, "freqFlyerId"));
		if (saved == null) {
			return c.fail(Status.FAILED, "乘机人不存在");
		}
		Reply refused = check(c, p, saved.get("freqFlyerId"));
		if (refused != null) {
			return refused;
		}
		fill(saved, c.account(), p);
		return c.ok("修改成功");
	}

	static Reply deleteFreqFlyer(Call c) {
		List<Element> gone = Xml.children(Xml.child(c.content(), "FreqFlyerList"), "FreqFlyer");
		if (gone.isEmpty()) {
			return c.fail(Status.MISSING_FIELD, "请选择要删除的乘机人");
		}
		for (Element p : gone) {
			if (!c.account().freqFlyers.containsKey(Xml.text(p, "freqFlyerId"))) {
				return c.fail(Status.FAILED, "乘机人不存在");
			}
		}
		for (Element p : gone) {
			c.account().freqFlyers.remove(Xml.text(p, "freqFlyerId"));
		}
		return c.ok("删除成功");
	}

	/** Name and ID number required, the ID number unique among the account's other passengers. */
	private static Reply check(Call c, Element p, String selfId) {
		if (Xml.text(p, "name").trim().length() == 0 || Xml.text(p, "identCode").trim().length() == 0) {
			return c.fail(Status.MISSING_FIELD, "乘机人姓名和证件号不能为空");
		}
		for (Map<String, String> other : c.account().freqFlyers.values()) {
			if (!other.get("freqFlyerId").equals(selfId) && other.get("identCode").equals(Xml.text(p, "identCode").trim())) {
				return c.fail(Status.FAILED, "证件号码不能重复");
			}
		}
		return null;
	}

	private static void fill(Map<String, String> saved, Account a, Element p) {
		saved.put("accountId", a.accountId);
		saved.put("name", Xml.text(p, "name").trim());
		saved.put("gender", Xml.text(p, "gender"));
		saved.put("mobile", Xml.text(p, "mobile"));
		saved.put("identType", Xml.text(p, "identType"));
		saved.put("identCode", Xml.text(p, "identCode").trim());
	}
}
