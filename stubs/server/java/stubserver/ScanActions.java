// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The air host's mobileSearchTicket (/iFlightServer/MobileBookTicket?), which the air QR code
 * (AirTwoDcForm) calls: the one catalog flight of flightNo between departCity and arrivalCity,
 * with the one cabin whose code is cabinType, on departDate. Reply (URL-encoded, the app decodes
 * it once) ResJson {"Res":{"Status":0,"Error":"","FlightDataVo":{...,"CabinDatas":[cabin]}}},
 * or Status 1 and Error.
 */
final class ScanActions {

	private static final String[] LEG_FIELDS = { "FlightNo", "DepCity", "ArrCity", "DepTime", "ArrTime",
			"FlyTime", "DepTerm", "ArrTerm", "FlightMod", "AirConFee", "Meal", "StopOver", "E", "StandPrice" };
	private static final String[] CABIN_FIELDS = { "Cabin", "CabName", "CabType", "SeatNum", "Price",
			"Discount" };

	private ScanActions() {
	}

	static void register(Map<String, FlightArea.Method> methods) {
		methods.put("mobileSearchTicket", ScanActions::mobileSearchTicket);
	}

	static String mobileSearchTicket(StubServer server, String path, Map<String, String> form) {
		String date = value(form, "departDate");
		if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
			return reply("{\"Status\":1,\"Error\":\"出发日期格式错误\"}");
		}
		for (Element f : server.catalog().items("flights", "flight")) {
			if (!Xml.text(f, "FlightNo").equalsIgnoreCase(value(form, "flightNo"))
					|| !Xml.text(f, "DepCity").equalsIgnoreCase(value(form, "departCity"))
					|| !Xml.text(f, "ArrCity").equalsIgnoreCase(value(form, "arrivalCity"))) {
				continue;
			}
			for (Element c : Xml.children(f, "cabin")) {
				if (!Xml.text(c, "Cabin").equals(value(form, "cabinType"))) {
					continue;
				}
				StringBuilder sb = new StringBuilder("{\"Status\":0,\"Error\":\"\",\"FlightDataVo\":{");
				for (String name : LEG_FIELDS) {
					sb.append(FlightJson.quote(name)).append(':').append(FlightJson.quote(Xml.text(f, name))).append(',');
				}
				sb.append("\"FuelTax\":").append(Math.round(Double.parseDouble(Xml.text(f, "FuelTax")))).append(',');
				sb.append("\"DepDate\":").append(FlightJson.quote(date)).append(',');
				sb.append("\"cabin\":").append(FlightJson.quote(Xml.text(c, "Cabin"))).append(",\"CabinDatas\":[{");
				for (int j = 0; j < CABIN_FIELDS.length; j++) {
					sb.append(j == 0 ? "" : ",").append(FlightJson.quote(CABIN_FIELDS[j])).append(':')
							.append(FlightJson.quote(Xml.text(c, CABIN_FIELDS[j])));
				}
				return reply(sb.append("}]}}").toString());
			}
		}
		return reply("{\"Status\":1,\"Error\":\"没有该航班或舱位\"}");
	}

	private static String value(Map<String, String> form, String name) {
		String v = form.get(name);
		return v == null ? "" : v.trim();
	}

	private static String reply(String res) {
		try {
			return URLEncoder.encode("{\"Res\":" + res + "}", "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
