// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The account's own codes (ims imscontrol), replies rooted IServerResponse:
 * getUserQrCode (QrCodeResponse: status, msg, QRCodeInfo{qrCodeType, qrCodeDesc, qrCodeImgPath})
 * draws the account's QR code and serves it as a PNG under /file/qrcode/; getUserBarCode
 * (BarCodeResponse: status, msg, BarCodeInfo{barCodeType, barCodeDesc, barCodeValue,
 * barCodeRefreshTime}) hands out an 18-digit payment code valid for the server's refresh interval
 * (StubServer.barCodeRefreshSeconds): refresh type "01" always issues a new one, "02" returns the
 * current one with its remaining seconds while it is valid.
 */
final class UserCodeActions {

	/** A barcode issued to an account, valid until the time given. */
	private static final class BarCode {
		final String value;
		final long validUntil;

		BarCode(String value, long validUntil) {
			this.value = value;
			this.validUntil = validUntil;
		}
	}

	private final SecureRandom random = new SecureRandom();
	private final Map<String, BarCode> barCodes = new HashMap<String, BarCode>();

	private UserCodeActions() {
	}

	static void register(ActionTable t) {
		UserCodeActions codes = new UserCodeActions();
		t.add("getUserQrCode", Reply.ISERVER, true, codes::getUserQrCode);
		t.add("getUserBarCode", Reply.ISERVER, true, codes::getUserBarCode);
	}

	/** Type 03 is the personal-information code: the account id, name and phone. */
	Reply getUserQrCode(Call c) {
		Account a = c.account();
		String type = c.field("qrCodeType");
		if (!type.equals("03")) {
			return c.fail(Status.FAILED, "不支持的二维码类型: " + type);
		}
		String text = "accountId:" + a.accountId + ";accountName:" + a.accountName + ";mobilePhone:" + a.mobilePhone;
		String path = "/file/qrcode/" + a.accountId + "-" + digest(text) + ".png";
		if (!c.server().files().has(path)) {
			c.server().files().put(path, "image/png", QrPng.png(text));
		}
		Reply r = c.ok("获取成功");
		r.node("QRCodeInfo")
				.add("qrCodeType", type)
				.add("qrCodeDesc", c.field("qrCodeDesc"))
				.add("qrCodeImgPath", "http://ims.payhub.example" + path);
		return r;
	}

	Reply getUserBarCode(Call c) {
		Account a = c.account();
		long now = System.currentTimeMillis();
		BarCode code = barCodes.get(a.accountId);
		if (code == null || now >= code.validUntil || !c.field("barCodeRefreshTpye").equals("02")) {
			String value = String.format("28%07d%09d", Long.parseLong(a.accountId) % 10000000L, random.nextInt(1000000000));
			code = new BarCode(value, now + c.server().barCodeRefreshSeconds() * 1000L);
			barCodes.put(a.accountId, code);
		}
		Reply r = c.ok("获取成功");
		r.node("BarCodeInfo")
				.add("barCodeType", c.field("barCodeType"))
				.add("barCodeDesc", c.field("barCodeDesc"))
				.add("barCodeValue", code.value)
				.add("barCodeRefreshTime", Long.toString((code.validUntil - now + 999) / 1000));
		return r;
	}

	private static String digest(String text) {
		try {
			byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < 4; i++) {
				sb.append(String.format("%02x", d[i] & 0xFF));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
