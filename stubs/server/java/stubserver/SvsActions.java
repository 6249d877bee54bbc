// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.w3c.dom.Element;

/**
 * Service sites and their articles (/ips/ipsControl), for the four modules partywork (siteType
 * 20001), government (20002), agriculture (20003) and quotations (20004). Sites and articles come
 * from the catalog's sites and articles sections; follows are kept per account. Replies are
 * IServerResponse{status, msg} plus SiteInfoList[SiteInfo] (PartyworkSiteResponseItem fields) or
 * ArticleInfoList[ArticleInfo] (PartyworkArticleResponseItem fields). Every action needs a live
 * session (1017 otherwise), since isFocus is the caller's own.
 */
final class SvsActions {

	/** A follow of one account: focusType ("0" site, "1" article) + ":" + focusId. */
	private final Map<String, Set<String>> follows = new HashMap<String, Set<String>>();
	private final Catalog catalog;

	private SvsActions(Catalog catalog) {
		this.catalog = catalog;
	}

	/** Registers the actions, and each site's image and each article's page and image under /file/. */
	static void register(ActionTable t, StubServer server) {
		SvsActions s = new SvsActions(server.catalog());
		t.add("querySiteList", Reply.ISERVER, true, s::querySiteList);
		t.add("queryArticleList", Reply.ISERVER, true, s::queryArticleList);
		t.add("addCancleFoucse", Reply.ISERVER, true, s::addCancleFoucse);
		for (Element site : s.sites()) {
			server.files().put("/file/" + Xml.text(site, "siteId") + "/" + Xml.text(site, "imageMain"), "image/png",
					png(Xml.text(site, "siteId")));
		}
		for (Element a : s.articles()) {
			String dir = "/file/" + Xml.text(a, "siteID") + "/" + Xml.text(a, "recordId") + "/";
			server.files().put(dir + Xml.text(a, "articleName"), "text/html; charset=UTF-8",
					page(a).getBytes(StandardCharsets.UTF_8));
			server.files().put(dir + Xml.text(a, "articleImage"), "image/png", png(Xml.text(a, "recordId")));
		}
	}

	private List<Element> sites() {
		return catalog.items("sites", "site");
	}

	private List<Element> articles() {
		return catalog.items("articles", "article");
	}

	private Element site(String siteId) {
		for (Element site : sites()) {
			if (Xml.text(site, "siteId").equals(siteId)) {
				return site;
			}
		}
		return null;
	}

	private boolean follows(Call c, String type, String id) {
		Set<String> mine = follows.get(c.account().accountId);
		return mine != null && mine.contains(type + ":" + id);
	}

	/**
	 * Sites of the siteType; optional filters: isFocus "0" (followed only), keyWord (in the full or
	 * short name), proviceCode, cityCode, countyCode, and the map bounds min/maxLatitude and
	 * min/maxLongitude (degrees times 1e5, all four or none). Paged by pageSize and currPage.
	 */
	Reply querySiteList(Call c) {
		List<Element> found = new ArrayList<Element>();
		String key = c.field("keyWord").trim();
		boolean bounded = c.field("minLatitude").length() > 0 && c.field("maxLatitude").length() > 0
				&& c.field("minLongitude").length() > 0 && c.field("maxLongitude").length() > 0;
		for (Element site : sites()) {
			String id = Xml.text(site, "siteId");
			if (!Xml.text(site, "siteType").equals(c.field("siteType"))
					|| c.field("isFocus").equals("0") && !follows(c, "0", id)
					|| key.length() > 0 && !Xml.text(site, "siteFullName").contains(key)
							&& !Xml.text(site, "siteShortName").contains(key)
					|| !matches(c, site, "proviceCode") || !matches(c, site, "cityCode")
					|| !matches(c, site, "countyCode")) {
				continue;
			}
			if (bounded && !(within(Xml.text(site, "latitude"), c.field("minLatitude"), c.field("maxLatitude"))
					&& within(Xml.text(site, "longitude"), c.field("minLongitude"), c.field("maxLongitude")))) {
				continue;
			}
			found.add(site);
		}
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("SiteInfoList");
		for (Element site : page(c, found)) {
			String id = Xml.text(site, "siteId");
			int count = 0;
			for (Element a : articles()) {
				if (Xml.text(a, "siteID").equals(id)) {
					count++;
				}
			}
			Reply.Node n = list.node("SiteInfo");
			for (String f : new String[] { "recordId", "siteId", "siteFullName", "siteShortName", "imageMain" }) {
				n.add(f, Xml.text(site, f));
			}
			n.add("articleCount", String.valueOf(count));
			for (String f : new String[] { "telephone", "siteIntroduce", "siteAddress", "postCode", "createTime",
					"createMan", "longitude", "latitude" }) {
				n.add(f, Xml.text(site, f));
			}
			n.add("isFocus", follows(c, "0", id) ? "0" : "1");
		}
		return r;
	}

	/**
	 * Articles of the siteType's sites, newest first; optional filters: siteId, isFocus "0"
	 * (followed only), keyWord (in the title), articleClass. Paged by pageSize and currPage.
	 */
	Reply queryArticleList(Call c) {
		List<Element> found = new ArrayList<Element>();
		String key = c.field("keyWord").trim();
		for (Element a : articles()) {
			Element site = site(Xml.text(a, "siteID"));
			if (site == null || !Xml.text(site, "siteType").equals(c.field("siteType"))
					|| c.field("siteId").length() > 0 && !c.field("siteId").equals(Xml.text(a, "siteID"))
					|| c.field("isFocus").equals("0") && !follows(c, "1", Xml.text(a, "recordId"))
					|| key.length() > 0 && !Xml.text(a, "articleTitle").contains(key)
					|| c.field("articleClass").length() > 0 && !c.field("articleClass").equals(Xml.text(a, "articleClass"))) {
				continue;
			}
			found.add(a);
		}
		Collections.sort(found, (x, y) -> Xml.text(y, "publishTime").compareTo(Xml.text(x, "publishTime")));
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("ArticleInfoList");
		for (Element a : page(c, found)) {
			Element site = site(Xml.text(a, "siteID"));
			list.node("ArticleInfo")
					.add("recordId", Xml.text(a, "recordId"))
					.add("siteID", Xml.text(a, "siteID"))
					.add("siteType", Xml.text(site, "siteType"))
					.add("articleTitle", Xml.text(a, "articleTitle"))
					.add("articleName", Xml.text(a, "articleName"))
					.add("articleImage", Xml.text(a, "articleImage"))
					.add("publishSite", Xml.text(site, "siteFullName"))
					.add("publishTime", Xml.text(a, "publishTime"))
					.add("articleClass", Xml.text(a, "articleClass"))
					.add("isFocus", follows(c, "1", Xml.text(a, "recordId")) ? "0" : "1");
		}
		return r;
	}

	/**
	 * Follows (isFocus "0") or unfollows ("1") a site (focusType "0", focusId a siteId) or an
	 * article (focusType "1", focusId a recordId) of the siteType.
	 */
	Reply addCancleFoucse(Call c) {
		String type = c.field("focusType");
		String id = c.field("focusId").trim();
		String isFocus = c.field("isFocus");
		if (id.length() == 0 || !(type.equals("0") || type.equals("1"))
				|| !(isFocus.equals("0") || isFocus.equals("1"))) {
			return c.fail(Status.MISSING_FIELD, "关注参数不全");
		}
		Element site = null;
		if (type.equals("0")) {
			site = site(id);
		} else {
			for (Element a : articles()) {
				if (Xml.text(a, "recordId").equals(id)) {
					site = site(Xml.text(a, "siteID"));
				}
			}
		}
		if (site == null || !Xml.text(site, "siteType").equals(c.field("siteType"))) {
			return c.fail(Status.FAILED, type.equals("0") ? "站点不存在" : "文章不存在");
		}
		Set<String> mine = follows.get(c.account().accountId);
		if (mine == null) {
			mine = new HashSet<String>();
			follows.put(c.account().accountId, mine);
		}
		if (isFocus.equals("0")) {
			mine.add(type + ":" + id);
			return c.ok("关注成功");
		}
		mine.remove(type + ":" + id);
		return c.ok("取消关注成功");
	}

	private static boolean matches(Call c, Element site, String code) {
		return c.field(code).length() == 0 || c.field(code).equals(Xml.text(site, code));
	}

	private static boolean within(String value, String min, String max) {
		try {
			long v = Long.parseLong(value);
			return Long.parseLong(min) <= v && v <= Long.parseLong(max);
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** The page currPage (from 1) of pageSize items (8 when absent). */
	private static List<Element> page(Call c, List<Element> all) {
		int size = number(c.field("pageSize"), 8);
		int page = number(c.field("currPage"), 1);
		long from = (long) (page - 1) * size;
		if (size <= 0 || page <= 0 || from >= all.size()) {
			return new ArrayList<Element>();
		}
		return all.subList((int) from, (int) Math.min(all.size(), from + size));
	}

	private static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static String page(Element a) {
		String title = Xml.escape(Xml.text(a, "articleTitle"));
		return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>"
				+ title + "</h1><p>" + Xml.escape(Xml.text(a, "publishTime")) + "</p><img src=\""
				+ Xml.escape(Xml.text(a, "articleImage")) + "\"><p>" + Xml.escape(Xml.text(a, "text"))
				+ "</p></body></html>";
	}

	/** A small PNG whose colour follows the name, so different images differ. */
	static byte[] png(String name) {
		BufferedImage image = new BufferedImage(48, 36, BufferedImage.TYPE_INT_RGB);
		int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				image.setRGB(x, y, rgb);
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
}
