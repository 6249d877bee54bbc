// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Push messages of the nms host (/nms/nmscontrol): queryNoticMessageList, which MessageService
 * polls every two minutes. Messages are kept per account and each is delivered once: a poll
 * returns the account's undelivered messages (of the requested nmType, or all for an empty one)
 * and marks them delivered. The account is the one of the session key in the verify; a poll
 * without a live session gets an empty list. Reply: IServerResponse + MessageResponseForm
 * {status, msg, NoticeMessageList[NoticeMessageInfo{recordId, nmTitle, nmContent, nmType, nmParam}]}.
 */
final class NoticeActions {

	/** One message; nmType 10 and 30-32 open home, 20 an order (nmParam "orderId:..."). */
	static final class Notice {
		final String recordId;
		final String title;
		final String content;
		final String type;
		final String param;
		boolean delivered;

		Notice(String recordId, String title, String content, String type, String param) {
			this.recordId = recordId;
			this.title = title;
			this.content = content;
			this.type = type;
			this.param = param;
		}
	}

	/** The messages of every account, by accountId, oldest first. */
	static final class Board {
		private final Map<String, List<Notice>> byAccount = new LinkedHashMap<String, List<Notice>>();
		private long nextRecordId = 1L;

		synchronized Notice post(Account a, String title, String content, String type, String param) {
			Notice n = new Notice(Long.toString(nextRecordId++), title, content, type, param);
			List<Notice> list = byAccount.get(a.accountId);
			if (list == null) {
				list = new ArrayList<Notice>();
				byAccount.put(a.accountId, list);
			}
			list.add(n);
			return n;
		}

		/** The account's undelivered messages of the type ("" any), now marked delivered. */
		synchronized List<Notice> deliver(Account a, String type) {
			List<Notice> out = new ArrayList<Notice>();
			List<Notice> list = byAccount.get(a.accountId);
			if (list != null) {
				for (Notice n : list) {
					if (!n.delivered && (type.length() == 0 || type.equals(n.type))) {
						n.delivered = true;
						out.add(n);
					}
				}
			}
			return out;
		}
	}

	private NoticeActions() {
	}

	static void register(ActionTable t) {
		t.add("queryNoticMessageList", Reply.ISERVER, false, NoticeActions::queryNoticMessageList);
	}

	static Reply queryNoticMessageList(Call c) {
		Account a = c.account();
		List<Notice> notices = a == null ? new ArrayList<Notice>()
				: c.server().notices().deliver(a, c.field("nmType").trim());
		Reply r = c.ok(notices.isEmpty() ? "没有新消息" : "查询成功");
		Reply.Node list = r.node("NoticeMessageList");
		for (Notice n : notices) {
			list.node("NoticeMessageInfo")
					.add("recordId", n.recordId)
					.add("nmTitle", n.title)
					.add("nmContent", n.content)
					.add("nmType", n.type)
					.add("nmParam", n.param);
		}
		return r;
	}
}
