// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The travel finder and the home grid's nearby list, read from the catalog's merchants,
 * mcClasses, areas and malls sections:
 * queryMcList and queryMcClassLvList (mall host, MerchantManage), queryAreaList (ims host,
 * /ims/imscontrol), queryNearMallList (ebs host). Replies are IServerResponse documents with the
 * fields of SearchCmInfoListResponse{currPage, pageSize, totalPage, totalRows, McInfoList[McInfo]},
 * McClassLvInfoListResponse{McClassLvInfoList[McClassLvInfo{className, classLevel,
 * SubClassInfoList[SubClassLvInfo]}]}, McClassLvListResponse{AreaList[AreaInfo]} and
 * LocationResponse{McInfoList[McInfo = LocationMcInfoFom]}. None needs a session; with one,
 * is_recommend and collectId are the caller's own (CollectActions).
 * Coordinates: is_Mc_Pos_Altitude (latitude) and is_Mc_Pos_Longitude in 1e-5 degree units, as the
 * app sends its bounding boxes.
 */
final class TravelActions {

	static final String[] AREA_FIELDS = { "parentAreaId", "parentAreaName", "areaId", "areaName", "areaAllName",
			"areaImg", "areaImg1", "areaImg2", "areaImg3", "areaImg4", "areaImg5" };

	/** Merchants and malls farther than this from the device are not "nearby". */
	static final double NEAR_METRES = 5000;

	private TravelActions() {
	}

	/** Mall host, /ics-mweb/MerchantManage. */
	static void registerMall(ActionTable t) {
		t.add("queryMcList", Reply.ISERVER, false, TravelActions::queryMcList);
		t.add("queryMcClassLvList", Reply.ISERVER, false, TravelActions::queryMcClassLvList);
	}

	/** ims host. */
	static void registerIms(ActionTable t) {
		t.add("queryAreaList", Reply.ISERVER, false, TravelActions::queryAreaList);
	}

	/** ebs host. */
	static void registerEbs(ActionTable t) {
		t.add("queryNearMallList", Reply.ISERVER, false, TravelActions::queryNearMallList);
	}

	/**
	 * The merchants matching every filter sent: class levels, a name part (mcName or keywords),
	 * the bounding box (min/max altitude and longitude), province, city and county codes (the
	 * merchant element's attributes); paged by currPage and pageSize, in catalog order.
	 */
	static Reply queryMcList(Call c) {
		List<Element> found = new ArrayList<Element>();
		for (Element m : c.catalog().items("merchants", "merchant")) {
			if (matches(c, m)) {
				found.add(m);
			}
		}
		Page page = new Page(c.field("currPage"), c.field("pageSize"), found.size());
		Reply r = c.ok("查询成功");
		r.add("currPage", Integer.toString(page.page))
				.add("pageSize", Integer.toString(page.size))
				.add("totalPage", Integer.toString(page.pages))
				.add("totalRows", Integer.toString(found.size()));
		Reply.Node list = r.node("McInfoList");
		for (Element m : page.of(found)) {
			ShopActions.merchantInfo(c, list.node("McInfo"), m, false);
		}
		return r;
	}

	private static boolean matches(Call c, Element m) {
		for (String lv : new String[] { "is_Mc_Class_Lv1", "is_Mc_Class_Lv2", "is_Mc_Class_Lv3" }) {
			String want = c.field(lv);
			if (want.length() > 0 && !want.equals(Xml.text(m, lv))) {
				return false;
			}
		}
		String name = c.field("mcName").trim();
		if (name.length() == 0) {
			name = c.field("keywords").trim();
		}
		if (name.length() > 0 && !Xml.text(m, "mcName").contains(name) && !Xml.text(m, "is_Mc_Abbr").contains(name)) {
			return false;
		}
		if (!within(c.field("minAltitude"), c.field("maxAltitude"), Xml.text(m, "is_Mc_Pos_Altitude"))
				|| !within(c.field("minLongitude"), c.field("maxLongitude"), Xml.text(m, "is_Mc_Pos_Longitude"))) {
			return false;
		}
		return place(c.field("is_Mc_Province"), m.getAttribute("province"))
				&& place(c.field("is_Mc_City"), m.getAttribute("city"))
				&& place(c.field("is_Mc_County"), m.getAttribute("county"));
	}

	/** An empty bound does not limit; a value that is not a number is outside any bound. */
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

	/** The class tree of the catalog, each class with its sub-classes. */
	static Reply queryMcClassLvList(Call c) {
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("McClassLvInfoList");
		for (Element k : c.catalog().items("mcClasses", "mcClass")) {
			Reply.Node n = list.node("McClassLvInfo");
			n.add("className", Xml.text(k, "className")).add("classLevel", Xml.text(k, "classLevel"));
			Reply.Node subs = n.node("SubClassInfoList");
			for (Element s : Xml.children(k, "subClass")) {
				subs.node("SubClassLvInfo").add("className", Xml.text(s, "className"))
						.add("classLevel", Xml.text(s, "classLevel"));
			}
		}
		return r;
	}

	/**
	 * The areas under the most specific region code sent (county, city, then province), or the
	 * top-level areas (empty parentAreaId) when none is sent; paged by currPage and pageSize.
	 */
	static Reply queryAreaList(Call c) {
		String parent = c.field("is_Mc_County");
		if (parent.length() == 0) {
			parent = c.field("is_Mc_City");
		}
		if (parent.length() == 0) {
			parent = c.field("is_Mc_Province");
		}
		List<Element> found = new ArrayList<Element>();
		for (Element a : c.catalog().items("areas", "area")) {
			if (Xml.text(a, "parentAreaId").equals(parent)) {
				found.add(a);
			}
		}
		Page page = new Page(c.field("currPage"), c.field("pageSize"), found.size());
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("AreaList");
		for (Element a : page.of(found)) {
			Reply.Node n = list.node("AreaInfo");
			for (String f : AREA_FIELDS) {
				n.add(f, Xml.text(a, f));
			}
		}
		return r;
	}

	/**
	 * Merchants (mallFlag 0, opened by is_Mc_Id) and malls (mallFlag 1, opened by mallId = the
	 * mall's bo_Id) within NEAR_METRES of latitude/longitude (degrees), nearest first, paged.
	 */
	static Reply queryNearMallList(Call c) {
		final double lat;
		final double lon;
		try {
			lat = Double.parseDouble(c.field("latitude").trim());
			lon = Double.parseDouble(c.field("longitude").trim());
		} catch (NumberFormatException e) {
			return c.fail(Status.MISSING_FIELD, "无法获取您的位置");
		}
		List<Object[]> near = new ArrayList<Object[]>();
		for (Element m : c.catalog().items("merchants", "merchant")) {
			addIfNear(near, m, "0", lat, lon);
		}
		for (Element m : c.catalog().items("malls", "mall")) {
			addIfNear(near, m, "1", lat, lon);
		}
		Collections.sort(near, new Comparator<Object[]>() {
			public int compare(Object[] a, Object[] b) {
				return Double.compare((Double) a[2], (Double) b[2]);
			}
		});
		Page page = new Page(c.field("currPage"), c.field("pageSize"), near.size());
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("McInfoList");
		for (Object[] e : page.of(near)) {
			Element m = (Element) e[0];
			boolean mall = "1".equals(e[1]);
			String id = mall ? Xml.text(m, "bo_Id") : Xml.text(m, "is_Mc_Id");
			String collectId = mall ? "" : CollectActions.collectId(c.store(), c.account(), id);
			list.node("McInfo")
					.add("is_recommend", collectId.length() > 0 ? "0" : "1")
					.add("is_Mc_Id", mall ? "" : id)
					.add("mallId", mall ? id : "")
					.add("mcName", Xml.text(m, "mcName"))
					.add("mallFlag", (String) e[1])
					.add("distance", distance((Double) e[2]))
					.add("is_Mc_Abbr", Xml.text(m, "is_Mc_Abbr"))
					.add("main_Pic", Xml.text(m, "main_Pic"))
					.add("main_Pic_Small_80_60", Xml.text(m, "main_Pic_Small_80_60"))
					.add("main_Pic_Small_480_360", Xml.text(m, "main_Pic_Small_480_360"))
					.add("is_Mc_Pos_Longitude", Xml.text(m, "is_Mc_Pos_Longitude"))
					.add("is_Mc_Pos_Altitude", Xml.text(m, "is_Mc_Pos_Altitude"));
		}
		return r;
	}

	private static void addIfNear(List<Object[]> near, Element m, String flag, double lat, double lon) {
		try {
			double mLat = Double.parseDouble(Xml.text(m, "is_Mc_Pos_Altitude")) / 1e5;
			double mLon = Double.parseDouble(Xml.text(m, "is_Mc_Pos_Longitude")) / 1e5;
			double d = metres(lat, lon, mLat, mLon);
			if (d <= NEAR_METRES) {
				near.add(new Object[] { m, flag, d });
			}
		} catch (NumberFormatException e) {
			// no position: never nearby
		}
	}

	/** Great-circle distance in metres. */
	static double metres(double lat1, double lon1, double lat2, double lon2) {
		double r = 6371000;
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * r * Math.asin(Math.sqrt(a));
	}

	/** "850米", or "1.2公里" from 1 km on. */
	static String distance(double metres) {
		if (metres < 1000) {
			return Math.round(metres) + "米";
		}
		return String.format("%.1f公里", metres / 1000);
	}

	/** A page of a list: page numbers from 1, a missing or bad size or page taken as 10 and 1. */
	static final class Page {
		final int page;
		final int size;
		final int pages;

		Page(String currPage, String pageSize, int rows) {
			this.size = positive(pageSize, 10);
			this.pages = Math.max(1, (rows + size - 1) / size);
			this.page = positive(currPage, 1);
		}

		<T> List<T> of(List<T> all) {
			int from = Math.min(all.size(), (page - 1) * size);
			return all.subList(from, Math.min(all.size(), from + size));
		}

		private static int positive(String s, int fallback) {
			try {
				int n = Integer.parseInt(s.trim());
				return n > 0 ? n : fallback;
			} catch (NumberFormatException e) {
				return fallback;
			}
		}
	}
}
