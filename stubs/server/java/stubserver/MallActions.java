// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.w3c.dom.Element;

/**
 * Malls, from the catalog's malls section (and their shops in merchants):
 * ims host: queryMallList (SearchCmInfoListResponse{currPage, pageSize, totalPage, totalRows,
 * McInfoList[McInfo]}) and queryCustomerSelfdom (CfCustomerResponse{CfCustomerSelfdomList
 * [CfCustomerSelfdom{selfdomTitle, selfdomUrl}]}); mall host: queryMallMcList (the shops of a
 * mall and floor, as queryMallList); the indoor map servers under /dls/: queryMallUrlList at
 * /dls/control (DlpsUrlListResponse{DlMcUrl{intranetUrl, internetUrl}}), and at a mall's own
 * address /dls/{bo_Id}/control queryBuildingFloorList (Building{Floor*}), queryFloorInfo (Floor
 * with Dimension and Image) and getLocationInfo (WirelessClientLocation). None needs a session.
 * The mall's intranet address answers only while the device is on the mall's Wi-Fi
 * (StubServer.setOnMallWifi), as a private address is reachable only there.
 */
final class MallActions {

	private MallActions() {
	}

	static void registerIms(ActionTable t) {
		t.add("queryMallList", Reply.ISERVER, false, MallActions::queryMallList);
		t.add("queryCustomerSelfdom", Reply.ISERVER, false, MallActions::queryCustomerSelfdom);
	}

	static void registerMall(ActionTable t) {
		t.add("queryMallMcList", Reply.ISERVER, false, MallActions::queryMallMcList);
	}

	/** The indoor map servers' actions, and the floor map images they name. */
	static void registerDls(ActionTable t, StubServer server) {
		t.add("queryMallUrlList", Reply.ISERVER, false, MallActions::queryMallUrlList);
		t.add("queryBuildingFloorList", Reply.ISERVER, false, MallActions::queryBuildingFloorList);
		t.add("queryFloorInfo", Reply.ISERVER, false, MallActions::queryFloorInfo);
		t.add("getLocationInfo", Reply.ISERVER, false, MallActions::getLocationInfo);
		for (Element m : server.catalog().items("malls", "mall")) {
			for (Element f : Xml.children(m, "floor")) {
				server.files().put(URI.create(floorImage(m, f)).getPath(), "image/png", png(f));
			}
		}
	}

	// ---- ims and mall hosts ----

	/**
	 * The malls matching the request: bo_id (a mall's bo_Id or is_Mc_Id), a name part (mcName or
	 * keywords), the bounding box (1e-5 degree units), province and city; paged.
	 */
	static Reply queryMallList(Call c) {
		String id = c.field("bo_id").trim();
		List<Element> found = new ArrayList<Element>();
		for (Element m : c.catalog().items("malls", "mall")) {
			if (id.length() > 0 && !id.equalsIgnoreCase(Xml.text(m, "bo_Id")) && !id.equals(Xml.text(m, "is_Mc_Id"))) {
				continue;
			}
			if (named(c, m) && within(c.field("minAltitude"), c.field("maxAltitude"), Xml.text(m, "is_Mc_Pos_Altitude"))
					&& within(c.field("minLongitude"), c.field("maxLongitude"), Xml.text(m, "is_Mc_Pos_Longitude"))
					&& place(c.field("is_Mc_Province"), m.getAttribute("province"))
					&& place(c.field("is_Mc_City"), m.getAttribute("city"))) {
				found.add(m);
			}
		}
		return page(c, found);
	}

	/** The shops of mall_id (the mall's bo_Id), on floor_id when given (a floor name), by name part. */
	static Reply queryMallMcList(Call c) {
		String mall = c.field("mall_id").trim();
		if (mall.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "商城编号不能为空");
		}
		String floor = c.field("floor_id").trim();
		List<Element> found = new ArrayList<Element>();
		for (Element m : c.catalog().items("merchants", "merchant")) {
			if (m.getAttribute("mall").equalsIgnoreCase(mall)
					&& (floor.length() == 0 || m.getAttribute("floor").equals(floor)) && named(c, m)) {
				found.add(m);
			}
		}
		return page(c, found);
	}

	/** The self-service links of the mall mcId (its bo_Id). */
	static Reply queryCustomerSelfdom(Call c) {
		Element m = mall(c, c.field("mcId"));
		if (m == null) {
			return c.fail(ShopActions.NOT_FOUND, "商城不存在");
		}
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("CfCustomerSelfdomList");
		for (Element s : Xml.children(m, "selfdom")) {
			list.node("CfCustomerSelfdom").add("selfdomTitle", Xml.text(s, "selfdomTitle"))
					.add("selfdomUrl", Xml.text(s, "selfdomUrl"));
		}
		return r;
	}

	// ---- indoor map servers ----

	/** The mall's two map server addresses (isMcId: the bo_Id, any case). */
	static Reply queryMallUrlList(Call c) {
		Element m = mall(c, c.field("isMcId"));
		if (m == null) {
			return c.fail(ShopActions.NOT_FOUND, "该商城没有室内地图");
		}
		Element dls = Xml.child(m, "dls");
		Reply r = c.ok("查询成功");
		r.node("DlMcUrl").add("intranetUrl", dls.getAttribute("intranet")).add("internetUrl", dls.getAttribute("internet"));
		return r;
	}

	/** The floors of this server's mall (the request's isMcId must name it). */
	static Reply queryBuildingFloorList(Call c) {
		Element m = served(c);
		if (m == null) {
			return c.fail(ShopActions.NOT_FOUND, "商城不存在");
		}
		Reply r = c.ok("查询成功");
		Reply.Node building = r.node("Building");
		for (Element f : Xml.children(m, "floor")) {
			floor(building.node("Floor"), m, f);
		}
		return r;
	}

	/** One floor (floorNum: its name) with its size and map image. */
	static Reply queryFloorInfo(Call c) {
		Element m = served(c);
		if (m == null) {
			return c.fail(ShopActions.NOT_FOUND, "商城不存在");
		}
		Element f = floorNamed(m, c.field("floorNum").trim());
		if (f == null) {
			return c.fail(ShopActions.NOT_FOUND, "没有该楼层");
		}
		Reply r = c.ok("查询成功");
		floor(r.node("Floor"), m, f);
		return r;
	}

	/**
	 * Where the device with macAddress is in this server's mall, as the Wi-Fi location engine
	 * places it: the floor is picked by the address's last byte, x and y (metres, at least 1) by
	 * its fifth and fourth bytes scaled to the floor's width and length.
	 */
	static Reply getLocationInfo(Call c) {
		Element m = mall(c, mallOfPath(c.path()));
		if (m == null) {
			return c.fail(ShopActions.NOT_FOUND, "商城不存在");
		}
		if (!c.path().equals(path(Xml.child(m, "dls").getAttribute("intranet")))) {
			return c.fail(Status.FAILED, "请连接商场Wi-Fi后定位");
		}
		String mac = c.field("macAddress").trim().toLowerCase();
		if (!mac.matches("([0-9a-f]{2}:){5}[0-9a-f]{2}")) {
			return c.fail(Status.MISSING_FIELD, "无法识别本机的Wi-Fi地址");
		}
		int[] b = new int[6];
		for (int i = 0; i < 6; i++) {
			b[i] = Integer.parseInt(mac.substring(3 * i, 3 * i + 2), 16);
		}
		List<Element> floors = Xml.children(m, "floor");
		Element f = floors.get(b[5] % floors.size());
		float width = number(f.getAttribute("width"));
		float length = number(f.getAttribute("length"));
		float x = 1 + Math.round(b[4] * (width - 2) / 255f * 10) / 10f;
		float y = 1 + Math.round(b[3] * (length - 2) / 255f * 10) / 10f;
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		Reply r = c.ok("定位成功");
		Reply.Node w = r.node("WirelessClientLocation").attr("ipAddress", "10.57." + b[4] + "." + b[5])
				.attr("ssId", Xml.child(m, "dls").getAttribute("ssid")).attr("band", "IEEE_802_11_B")
				.attr("isGuestUser", "false").attr("dot11Status", "ASSOCIATED").attr("macAddress", mac)
				.attr("currentlyTracked", "true").attr("confidenceFactor", "32");
		Reply.Node info = w.node("MapInfo")
				.attr("mapHierarchyString", Xml.text(m, "mcName") + ":" + Xml.text(m, "bo_Id") + ":" + f.getAttribute("name"))
				.attr("floorRefId", Xml.text(m, "bo_Id") + "-" + f.getAttribute("name"));
		dimension(info.node("Dimension"), f);
		info.node("Image").attr("imageName", floorImage(m, f));
		w.node("MapCoordinate").attr("x", Float.toString(x)).attr("y", Float.toString(y)).attr("unit", "METER");
		w.node("Statistics").attr("currentServerTime", now).attr("firstLocatedTime", now).attr("lastLocatedTime", now);
		return r;
	}

	/** True when the request reached the mall's intranet address (a host that is not public). */
	static boolean intranet(StubServer server, String host, String path) {
		for (Element m : server.catalog().items("malls", "mall")) {
			URI in = URI.create(Xml.child(m, "dls") == null ? "http://none/" : Xml.child(m, "dls").getAttribute("intranet"));
			if (host != null && host.equals(in.getHost()) && path.equals(in.getPath())) {
				return true;
			}
		}
		return false;
	}

	// ---- helpers ----

	private static Reply page(Call c, List<Element> found) {
		TravelActions.Page page = new TravelActions.Page(c.field("currPage"), c.field("pageSize"), found.size());
		Reply r = c.ok("查询成功");
		r.add("currPage", Integer.toString(page.page)).add("pageSize", Integer.toString(page.size))
				.add("totalPage", Integer.toString(page.pages)).add("totalRows", Integer.toString(found.size()));
		Reply.Node list = r.node("McInfoList");
		for (Element m : page.of(found)) {
			ShopActions.merchantInfo(c, list.node("McInfo"), m, false);
		}
		return r;
	}

	private static boolean named(Call c, Element m) {
		String name = c.field("mcName").trim();
		if (name.length() == 0) {
			name = c.field("keywords").trim();
		}
		return name.length() == 0 || Xml.text(m, "mcName").contains(name) || Xml.text(m, "is_Mc_Abbr").contains(name);
	}

	/** The mall of this map server (by the URL path), if the request's isMcId names the same mall. */
	private static Element served(Call c) {
		Element m = mall(c, mallOfPath(c.path()));
		return m != null && Xml.text(m, "bo_Id").equalsIgnoreCase(c.field("isMcId").trim()) ? m : null;
	}

	private static Element mall(Call c, String boId) {
		for (Element m : c.catalog().items("malls", "mall")) {
			if (Xml.text(m, "bo_Id").equalsIgnoreCase(boId.trim()) && Xml.child(m, "dls") != null) {
				return m;
			}
		}
		return null;
	}

	/** /dls/{bo_Id}/control gives the bo_Id. */
	private static String mallOfPath(String path) {
		String[] parts = path.split("/");
		return parts.length == 4 ? parts[2] : "";
	}

	private static String path(String url) {
		return URI.create(url).getPath();
	}

	private static Element floorNamed(Element mall, String name) {
		for (Element f : Xml.children(mall, "floor")) {
			if (f.getAttribute("name").equals(name)) {
				return f;
			}
		}
		return null;
	}

	private static void floor(Reply.Node n, Element mall, Element f) {
		n.attr("name", f.getAttribute("name")).attr("floorNumber", f.getAttribute("floorNumber")).attr("isOutdoor", "false");
		dimension(n.node("Dimension"), f);
		n.node("Image").attr("imageName", floorImage(mall, f));
	}

	private static void dimension(Reply.Node n, Element f) {
		n.attr("length", f.getAttribute("length")).attr("width", f.getAttribute("width"))
				.attr("height", f.getAttribute("height")).attr("offsetX", "0").attr("offsetY", "0").attr("unit", "METER");
	}

	/** The floor's map image, on the mall's internet map server host. */
	static String floorImage(Element mall, Element f) {
		URI internet = URI.create(Xml.child(mall, "dls").getAttribute("internet"));
		return internet.getScheme() + "://" + internet.getAuthority() + "/maps/" + Xml.text(mall, "bo_Id") + "/"
				+ f.getAttribute("name") + ".png";
	}

	private static boolean within(String min, String max, String value) {
		try {
			double v = Double.parseDouble(value);
			return (min.trim().length() == 0 || v >= Double.parseDouble(min.trim()))
					&& (max.trim().length() == 0 || v <= Double.parseDouble(max.trim()));
		} catch (NumberFormatException e) {
			return min.trim().length() == 0 && max.trim().length() == 0;
		}
	}

	private static boolean place(String want, String have) {
		return want.length() == 0 || want.equals(have);
	}

	private static float number(String s) {
		try {
			return Float.parseFloat(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A plain PNG of the floor: 2 pixels a metre, its shade from the floor number. */
	private static byte[] png(Element f) {
		int w = Math.max(1, (int) number(f.getAttribute("width")) * 2);
		int h = Math.max(1, (int) number(f.getAttribute("length")) * 2);
		int shade = 160 + Math.floorMod((int) number(f.getAttribute("floorNumber")) * 30, 90);
		try {
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			DeflaterOutputStream z = new DeflaterOutputStream(raw);
			byte[] row = new byte[1 + 3 * w];
			for (int i = 1; i < row.length; i++) {
				row[i] = (byte) (i % 3 == 0 ? 255 : shade);
			}
			for (int y = 0; y < h; y++) {
				z.write(row);
			}
			z.close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
			chunk(out, "IHDR", new byte[] { (byte) (w >>> 24), (byte) (w >>> 16), (byte) (w >>> 8), (byte) w,
					(byte) (h >>> 24), (byte) (h >>> 16), (byte) (h >>> 8), (byte) h, 8, 2, 0, 0, 0 });
			chunk(out, "IDAT", raw.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
		byte[] t = type.getBytes("US-ASCII");
		out.write(new byte[] { (byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8),
				(byte) data.length });
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long v = crc.getValue();
		out.write(new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v });
	}
}
