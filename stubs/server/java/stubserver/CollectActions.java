// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Collected shops and malls, per account (Store.collects), on the ims host: addCollect
 * (IServerResponse{status, msg, exta = the new collectId}), cancelCollect (exta = the cancelled
 * collectId) and queryCollectList (CollectInfoListFormResponse{totalPage,
 * CollectInfoList[CollectInfo]}). Catalog replies name the caller's collection through
 * collectId(store, account, mcId).
 */
final class CollectActions {

	/** One collected shop (collectType "1") or mall ("0"), as addCollect sent it. */
	static final class Collect {
		String collectId = "";
		String accountId = "";
		String mcId = "";
		String mcName = "";
		String abbr = "";
		String intro = "";
		String mainPic = "";
		String appId = "";
		String collectType = "";
		String created = "";
	}

	/** Already collected, or not collected by this account. */
	static final String COLLECT_STATE = "3011";

	private CollectActions() {
	}

	static void register(ActionTable t) {
		t.add("addCollect", Reply.ISERVER, true, CollectActions::addCollect);
		t.add("cancelCollect", Reply.ISERVER, true, CollectActions::cancelCollect);
		t.add("queryCollectList", Reply.ISERVER, true, CollectActions::queryCollectList);
	}

	/** The account's collectId of the shop or mall, or "" (also without an account). */
	static String collectId(Store store, Account a, String mcId) {
		if (a == null) {
			return "";
		}
		synchronized (store) {
			for (Collect k : store.collects) {
				if (k.accountId.equals(a.accountId) && k.mcId.equals(mcId)) {
					return k.collectId;
				}
			}
		}
		return "";
	}

	/** A shop must be in the catalog; a shop or mall is collected once per account. */
	static Reply addCollect(Call c) {
		String mcId = c.field("isMcId");
		String type = c.field("collectType");
		if (mcId.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "商铺编号不能为空");
		}
		if (!type.equals("0") && ShopActions.merchant(c.catalog(), mcId) == null) {
			return c.fail(ShopActions.NOT_FOUND, "商户不存在");
		}
		if (collectId(c.store(), c.account(), mcId).length() > 0) {
			return c.fail(COLLECT_STATE, "已经收藏过该商铺");
		}
		Collect k = new Collect();
		k.collectId = String.format("CL%08d", c.store().nextCollectId++);
		k.accountId = c.account().accountId;
		k.mcId = mcId;
		k.mcName = c.field("mcname");
		k.abbr = c.field("isMcAbbr");
		k.intro = c.field("isMcIntro");
		k.mainPic = c.field("main_pic");
		k.appId = c.field("appId");
		k.collectType = type;
		k.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		c.store().collects.add(k);
		return c.ok("收藏成功").add("exta", k.collectId);
	}

	static Reply cancelCollect(Call c) {
		String id = c.field("collectId");
		for (Collect k : c.store().collects) {
			if (k.collectId.equals(id) && k.accountId.equals(c.account().accountId)) {
				c.store().collects.remove(k);
				return c.ok("已取消收藏").add("exta", id);
			}
		}
		return c.fail(COLLECT_STATE, "没有该收藏");
	}

	/** The account's collections, newest first, whose name holds the keyword; paged. */
	static Reply queryCollectList(Call c) {
		String keyword = c.field("keyword").trim();
		List<Collect> mine = new ArrayList<Collect>();
		for (Collect k : c.store().collects) {
			if (k.accountId.equals(c.account().accountId) && k.mcName.contains(keyword)) {
				mine.add(0, k);
			}
		}
		int pageSize = number(c.field("pageSize"), 10);
		int page = number(c.field("currPage"), 1);
		Reply r = c.ok("查询成功");
		r.add("totalPage", Integer.toString(Math.max(1, (mine.size() + pageSize - 1) / pageSize)));
		Reply.Node list = r.node("CollectInfoList");
		for (int i = (page - 1) * pageSize; i < mine.size() && i < page * pageSize; i++) {
			Collect k = mine.get(i);
			list.node("CollectInfo")
					.add("accountId", k.accountId)
					.add("mobilePhone", c.account().mobilePhone)
					.add("collectId", k.collectId)
					.add("mcId", k.mcId)
					.add("mcName", k.mcName)
					.add("is_Mc_Abbr", k.abbr)
					.add("main_Pic", k.mainPic)
					.add("status", "1")
					.add("createTim", k.created)
					.add("updateTime", k.created)
					.add("appId", k.appId)
					.add("is_mc_intro", k.intro)
					.add("collectType", k.collectType);
		}
		return r;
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
