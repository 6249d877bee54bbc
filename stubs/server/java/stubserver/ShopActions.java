// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Shop reads of the mall host's MerchantManage, from the catalog's merchants and goods:
 * queryRecommendCmList (IServerResponse + CmResponse{currPage, totalPage, CmInfoList[CmInfo]}),
 * queryCmDetail (CmInfoResponse{CmInfo=Cm_CmInfo with CmImageList[ISCMImageInfo], ExtInfo}),
 * queryMcStorageList (StorageResponse{StorageInfoList[StorageInfo]}) and queryMcDetail
 * (McDetailResponse{McInfo with McImageList[McImageInfo]}). No session is needed; with one, the
 * shop's is_recommend and collectId are the caller's own (CollectActions).
 */
final class ShopActions {

	/** No such goods or shop. */
	static final String NOT_FOUND = "3010";

	static final String[] MC_FIELDS = { "is_Mc_Id", "bo_Id", "mcName", "is_Mc_Abbr", "is_Mc_Name_En",
			"is_Mc_Abbr_En", "is_Mc_Business_Addr", "mobile", "phone", "email", "fax", "main_Pic",
			"is_Mc_Intro", "is_Mc_Class_Lv1", "is_Mc_Class_Lv2", "is_Mc_Class_Lv3", "is_Mc_Pos_Longitude",
			"is_Mc_Pos_Altitude", "is_Mc_Pos_Height", "appId", "main_Pic_Small_80_60", "main_Pic_Small_480_360" };
	static final String[] MC_IMAGE_FIELDS = { "imageId", "imageContent", "is_Image_Id", "is_Image_Name",
			"is_Relation_Seq", "is_Relation_Id", "main_Pic_Small_80_60", "main_Pic_Small_480_360" };
	/** Cm_CmInfo's text fields; CmImageList and ExtInfo are written apart. */
	static final String[] CM_FIELDS = { "mcId", "mcName", "is_Mc_Abbr", "is_Mc_Class_Lv1", "is_Mc_Class_Lv2",
			"is_Mc_Class_Lv3", "cmId", "cmName", "is_Cm_Abbr", "is_Cm_MainImg", "marketPrice", "memberPrice",
			"cmContent", "is_Cm_Class_Lv1", "is_Cm_Class_Lv2", "is_Cm_Class_Lv3", "cmQuantity", "appId",
			"integralPrice", "bo_Id", "main_Pic_Small_80_60", "main_Pic_Small_480_360", "ext1", "ext2", "ext3",
			"ext4", "ext5", "setState", "is_Cm_Intro", "is_Cm_Detail_Content", "is_Cm_Intro_Detail",
			"is_Cm_Parameters", "is_Cm_Packing_List", "is_Cm_Service_Support", "is_Cm_Reminder", "is_Cm_Unit" };
	static final String[] CM_IMAGE_FIELDS = MC_IMAGE_FIELDS;
	static final String[] EXT_FIELDS = { "roomseq", "roomid", "cmSeq", "is_Cm_Id", "is_Cm_Area", "is_Cm_Floor",
			"is_Cm_Bed", "is_Cm_Bed_Desc", "is_Cm_Breakfast", "is_Cm_Internet", "is_Cm_Wifi", "is_Cm_Smoke",
			"is_Cm_Bed_Inc", "is_Cm_Bed_Inc_Price", "is_Cm_Person_Cnt" };
	static final String[] STORAGE_FIELDS = { "is_Mc_Id", "is_Sr_Seq", "is_Sr_Id", "is_Sr_Name", "is_Sr_Order",
			"is_Sr_Icon", "is_Sr_Desc" };

	private ShopActions() {
	}

	static void register(ActionTable t) {
		t.add("queryRecommendCmList", Reply.ISERVER, false, ShopActions::queryRecommendCmList);
		t.add("queryCmDetail", Reply.ISERVER, false, ShopActions::queryCmDetail);
		t.add("queryMcStorageList", Reply.ISERVER, false, ShopActions::queryMcStorageList);
		t.add("queryMcDetail", Reply.ISERVER, false, ShopActions::queryMcDetail);
	}

	/** The catalog merchant with that is_Mc_Id, or null. */
	static Element merchant(Catalog catalog, String mcId) {
		for (Element m : catalog.items("merchants", "merchant")) {
			if (Xml.text(m, "is_Mc_Id").equals(mcId)) {
				return m;
			}
		}
		return null;
	}

	/** The catalog goods with that cmId, or null. */
	static Element good(Catalog catalog, String cmId) {
		for (Element g : catalog.items("goods", "good")) {
			if (Xml.text(g, "cmId").equals(cmId)) {
				return g;
			}
		}
		return null;
	}

	/** Takes that many of a goods entry out of its stock (cmQuantity); a negative number gives them back. */
	static void takeStock(Element good, int quantity) {
		Element stock = Xml.child(good, "cmQuantity");
		stock.setTextContent(Integer.toString(OrderActions.number(stock.getTextContent(), 0) - quantity));
	}

	/** A field of a goods entry, or else of its merchant (mcName, bo_Id, appId, is_Mc_*). */
	static String cmField(Catalog catalog, Element good, String name) {
		Element own = Xml.child(good, name);
		if (own != null) {
			return own.getTextContent();
		}
		if (name.equals("mcName") || name.equals("bo_Id") || name.equals("appId") || name.startsWith("is_Mc_")) {
			Element m = merchant(catalog, Xml.text(good, "mcId"));
			return m == null ? "" : Xml.text(m, name);
		}
		return "";
	}

	/**
	 * Goods of one shop (mcId; isTop "1" keeps its recommended ones) or, without mcId, the
	 * recommended goods of every shop; then the shelf (storageId), a part of the name (cmName or
	 * keywords) and the price order ("0" low to high, "1" high to low), one page of pageSize
	 * (default 10). totalPage is at least 1.
	 */
	static Reply queryRecommendCmList(Call c) {
		String mcId = c.field("mcId");
		boolean topOnly = mcId.length() == 0 || c.field("isTop").equals("1");
		String storageId = c.field("storageId");
		String name = c.field("cmName").trim();
		if (name.length() == 0) {
			name = c.field("keywords").trim();
		}
		List<Element> found = new ArrayList<Element>();
		for (Element g : c.catalog().items("goods", "good")) {
			if (mcId.length() > 0 && !Xml.text(g, "mcId").equals(mcId)) {
				continue;
			}
			if (topOnly && !g.getAttribute("top").equals("1")) {
				continue;
			}
			if (storageId.length() > 0 && !g.getAttribute("storage").equals(storageId)) {
				continue;
			}
			if (name.length() > 0 && !Xml.text(g, "cmName").contains(name)) {
				continue;
			}
			found.add(g);
		}
		final String order = c.field("priceOrder");
		if (order.equals("0") || order.equals("1")) {
			Collections.sort(found, (a, b) -> {
				int cmp = Double.compare(price(a), price(b));
				return order.equals("0") ? cmp : -cmp;
			});
		}
		int pageSize = number(c.field("pageSize"), 10);
		int page = number(c.field("currPage"), 1);
		int totalPage = Math.max(1, (found.size() + pageSize - 1) / pageSize);
		Reply r = c.ok("查询成功");
		r.add("currPage", Integer.toString(page));
		r.add("totalPage", Integer.toString(totalPage));
		Reply.Node list = r.node("CmInfoList");
		for (int i = (page - 1) * pageSize; i < found.size() && i < page * pageSize; i++) {
			// Items of this list carry no pictures: the decoder has no alias for ISCMImageInfo.
			goods(c.catalog(), list.node("CmInfo"), found.get(i), false);
		}
		return r;
	}

	/** One goods entry with its pictures and room data; an unknown cmId is refused. */
	static Reply queryCmDetail(Call c) {
		Element g = good(c.catalog(), c.field("cmId"));
		if (g == null) {
			return c.fail(NOT_FOUND, "商品不存在");
		}
		Reply r = c.ok("查询成功");
		goods(c.catalog(), r.node("CmInfo"), g, true);
		return r;
	}

	/** The shelves of one shop, each with the number of its goods (all goods for the "" shelf). */
	static Reply queryMcStorageList(Call c) {
		String mcId = c.field("mcId");
		if (merchant(c.catalog(), mcId) == null) {
			return c.fail(NOT_FOUND, "商户不存在");
		}
		Reply r = c.ok("查询成功");
		Reply.Node list = r.node("StorageInfoList");
		for (Element s : c.catalog().items("goods", "storage")) {
			if (!Xml.text(s, "is_Mc_Id").equals(mcId)) {
				continue;
			}
			String srId = Xml.text(s, "is_Sr_Id");
			int count = 0;
			for (Element g : c.catalog().items("goods", "good")) {
				if (Xml.text(g, "mcId").equals(mcId) && (srId.length() == 0 || g.getAttribute("storage").equals(srId))) {
					count++;
				}
			}
			Reply.Node item = list.node("StorageInfo");
			copy(item, s, STORAGE_FIELDS);
			item.add("cmCount", Integer.toString(count));
		}
		return r;
	}

	/** One shop with its pictures; is_recommend "0" and its collectId when the caller collected it. */
	static Reply queryMcDetail(Call c) {
		Element m = merchant(c.catalog(), c.field("mcId"));
		if (m == null) {
			return c.fail(NOT_FOUND, "商户不存在");
		}
		Reply r = c.ok("查询成功");
		merchantInfo(c, r.node("McInfo"), m, true);
		return r;
	}

	/**
	 * Writes a McInfo element: the catalog fields, the pictures when withImages (else an empty
	 * McImageList), and the caller's is_recommend and collectId.
	 */
	static void merchantInfo(Call c, Reply.Node info, Element m, boolean withImages) {
		copy(info, m, MC_FIELDS);
		Reply.Node images = info.node("McImageList");
		if (withImages) {
			for (Element img : Xml.children(Xml.child(m, "McImageList"), "McImageInfo")) {
				copy(images.node("McImageInfo"), img, MC_IMAGE_FIELDS);
			}
		}
		String collectId = CollectActions.collectId(c.store(), c.account(), Xml.text(m, "is_Mc_Id"));
		info.add("is_recommend", collectId.length() > 0 ? "0" : "1");
		info.add("collectId", collectId);
	}

	private static void goods(Catalog catalog, Reply.Node info, Element g, boolean withImages) {
		for (String f : CM_FIELDS) {
			info.add(f, cmField(catalog, g, f));
		}
		Reply.Node images = info.node("CmImageList");
		if (withImages) {
			for (Element img : Xml.children(Xml.child(g, "CmImageList"), "ISCMImageInfo")) {
				copy(images.node("ISCMImageInfo"), img, CM_IMAGE_FIELDS);
			}
		}
		copy(info.node("ExtInfo"), Xml.child(g, "ExtInfo"), EXT_FIELDS);
	}

	/** Adds each named field of src (or "") to the node. */
	static void copy(Reply.Node node, Element src, String[] fields) {
		for (String f : fields) {
			node.add(f, src == null ? "" : Xml.text(src, f));
		}
	}

	private static double price(Element g) {
		try {
			return Double.parseDouble(Xml.text(g, "memberPrice"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static int number(String s, int otherwise) {
		try {
			int n = Integer.parseInt(s.trim());
			return n > 0 ? n : otherwise;
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}
