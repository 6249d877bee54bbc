// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * bankCardBinding (ims imscontrol, IServerResponse{status, msg, exta..extd}): the UnionPay
 * transaction the app hands to the UnionPay plug-in to bind a bank card. exta is the transaction
 * number (tn, also read as merchant id), extb the merchant order id, extc its signature, extd the
 * order time. Nothing is paid or bound here: the plug-in, a billing service, completes it.
 */
final class BankBindingActions {

	private BankBindingActions() {
	}

	static void register(ActionTable t) {
		t.add("bankCardBinding", Reply.ISERVER, true, BankBindingActions::bankCardBinding);
	}

	static Reply bankCardBinding(Call c) {
		Account a = c.account();
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String orderId = "BC" + a.accountId + time;
		String tn = time + a.accountId;
		c.store().log("bankCardBinding", a.accountId, orderId, tn);
		return c.ok("获取银联交易流水号成功")
				.add("exta", tn)
				.add("extb", orderId)
				.add("extc", sign(tn + "|" + orderId + "|" + time))
				.add("extd", time);
	}

	private static String sign(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
