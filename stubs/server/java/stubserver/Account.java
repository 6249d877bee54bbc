// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One registered account, with its bound cards (CardActions) and its points (PointsActions). */
final class Account {

	/** Profile fields that updateAccountInfo writes and noPassQueryAccount reads. */
	static final String[] PROFILE_FIELDS = { "sex", "age", "dateBirth", "certificateType",
			"certificateNumber", "cardNumber", "cardStatus", "phone", "other", "email", "postCode",
			"address", "remark", "status", "type", "equipmentSn" };

	/** A bound card. Amounts are cents. */
	static final class Card {
		String cardNumber = "";
		String cardAllNumber = "";
		String cardType = "";
		String cardAlias = "";
		String cardIdent = "";
		String cardOwnerName = "";
		long balance;
		String expiryDate = "";
	}

	/** One points movement. */
	static final class PointsEntry {
		String transDate = "";
		String transTime = "";
		String transChannel = "";
		String transSn = "";
		String transCode = "";
		String transAmt = "";
		String merchantName = "";
		String transType = "";
		long upPoint;
		long downPoint;
		long currentBalance;
		String remark = "";
	}

	final String accountId;
	String accountName;
	String mobilePhone;
	String userName;
	String password;
	String tradePassword = "";
	String referrerMobilePhone = "";
	boolean bound;
	final Map<String, String> profile = new LinkedHashMap<String, String>();
	final List<Card> cards = new ArrayList<Card>();
	long points;
	final List<PointsEntry> pointsLedger = new ArrayList<PointsEntry>();
	/** Saved air passengers (freqFlyer actions), by freqFlyerId, each a map of the FreqFlyer fields. */
	final Map<String, Map<String, String>> freqFlyers = new LinkedHashMap<String, Map<String, String>>();

	Account(String accountId, String accountName, String mobilePhone, String userName, String password) {
		this.accountId = accountId;
		this.accountName = accountName;
		this.mobilePhone = mobilePhone;
		this.userName = userName;
		this.password = password;
		for (String f : PROFILE_FIELDS) {
			profile.put(f, "");
		}
		profile.put("sex", "0");
		profile.put("certificateType", "0");
	}

	String bindFlag() {
		return bound ? "1" : "0";
	}
}
