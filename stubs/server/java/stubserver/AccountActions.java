// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import org.w3c.dom.Element;

/**
 * Account actions of the ims host. Each reply holds exactly the fields of the class the app's
 * decoder maps it to (see ObjectToXml / ObjectToXmlC4if5):
 * Response + LoginResponse{status, msg, Account} for queryAccount, updatePassword,
 * updateTradePassword; Response + ChangePhoneResponse{status, msg} for the SMS and reset actions
 * and updatePhone; Response + ChangeUserNameResponse for updateAccountName; Response +
 * VersionForm for getUpdateVer; Response + AccountInfoResponse{status, msg, Account=AccountInfo}
 * for noPassQueryAccount; IServerResponse + RegisterResponse{status, msg, Account->AccountForm}
 * for addAccount; IServerResponse{status, msg} for updateAccountInfo, recommendFriend and
 * insertSuggestFeedback.
 */
final class AccountActions {

	private AccountActions() {
	}

	static void register(ActionTable t) {
		t.add("queryAccount", Reply.RESPONSE, false, AccountActions::queryAccount);
		t.add("loginOut", Reply.RESPONSE, false, AccountActions::loginOut);
		t.add("addAccount", Reply.ISERVER, false, AccountActions::addAccount);
		t.add("sendVerifyCode", Reply.RESPONSE, false, AccountActions::sendVerifyCode);
		t.add("sendTradeVerifyCode", Reply.RESPONSE, true, AccountActions::sendTradeVerifyCode);
		t.add("resetPassword", Reply.RESPONSE, false, AccountActions::resetPassword);
		t.add("resetTradePassword", Reply.RESPONSE, true, AccountActions::resetTradePassword);
		t.add("updatePassword", Reply.RESPONSE, true, AccountActions::updatePassword);
		t.add("updateTradePassword", Reply.RESPONSE, true, AccountActions::updateTradePassword);
		t.add("updatePhone", Reply.RESPONSE, true, AccountActions::updatePhone);
		t.add("updateAccountName", Reply.RESPONSE, true, AccountActions::updateAccountName);
		t.add("noPassQueryAccount", Reply.RESPONSE, false, AccountActions::noPassQueryAccount);
		t.add("updateAccountInfo", Reply.ISERVER, true, AccountActions::updateAccountInfo);
		t.add("getUpdateVer", Reply.RESPONSE, false, AccountActions::getUpdateVer);
		t.add("recommendFriend", Reply.ISERVER, true, AccountActions::recommendFriend);
		t.add("insertSuggestFeedback", Reply.ISERVER, true, AccountActions::insertSuggestFeedback);
	}

	/** Login by accountName, or by mobilePhone when accountName is empty; issues a session key. */
	static Reply queryAccount(Call c) {
		String name = c.field("accountName");
		Account a = name.length() > 0 ? c.store().byName(name) : c.store().byPhone(c.field("mobilePhone"));
		if (a == null) {
			return c.fail(Status.NO_ACCOUNT, "用户名或手机号不存在");
		}
		if (!a.password.equals(c.field("password"))) {
			return c.fail(Status.BAD_PASSWORD, "密码错误");
		}
		Reply r = c.ok("登录成功");
		r.node("Account")
				.add("accountId", a.accountId)
				.add("accountKey", c.store().openSession(a))
				.add("accountName", a.accountName)
				.add("mobilePhone", a.mobilePhone)
				.add("userName", a.userName)
				.add("bindFlag", a.bindFlag());
		return r;
	}

	/** Drops the session key sent; the app ignores the reply. */
	static Reply loginOut(Call c) {
		Account a = c.account();
		c.store().closeSession(c.sessionKey());
		c.store().log("loginOut", a == null ? c.field("accountId") : a.accountId, c.sessionKey());
		return c.ok("已退出");
	}

	/** Registration: needs the code sent to the phone; phone and account name must be free. */
	static Reply addAccount(Call c) {
		String phone = c.field("mobilePhone");
		String name = c.field("accountName");
		if (phone.length() == 0 || name.length() == 0 || c.field("password").length() == 0) {
			return c.fail(Status.MISSING_FIELD, "手机号、账户名和密码不能为空");
		}
		if (c.store().byPhone(phone) != null) {
			return c.fail(Status.PHONE_TAKEN, "手机号已存在");
		}
		if (c.store().byName(name) != null) {
			return c.fail(Status.NAME_TAKEN, "用户名已存在");
		}
		if (!c.store().useCode(phone, c.field("verifyCode"))) {
			return c.fail(Status.BAD_CODE, "验证码错误");
		}
		Account a = c.store().create(name, phone, c.field("userName"), c.field("password"));
		a.referrerMobilePhone = c.field("referrerMobliePhone");
		Reply r = c.ok("注册成功");
		r.node("Account")
				.add("accountId", a.accountId)
				.add("accountKey", c.store().openSession(a));
		return r;
	}

	/** Issues an SMS code for any phone (registration and password reset come before login). */
	static Reply sendVerifyCode(Call c) {
		String phone = c.field("mobilePhone");
		if (phone.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "手机号不能为空");
		}
		c.store().issueCode(phone);
		return c.ok("验证码已发送");
	}

	/** Issues an SMS code to the logged-in account's own phone. */
	static Reply sendTradeVerifyCode(Call c) {
		Account a = c.account();
		String phone = c.field("mobilePhone");
		if (phone.length() > 0 && !phone.equals(a.mobilePhone)) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		c.store().issueCode(a.mobilePhone);
		return c.ok("验证码已发送");
	}

	static Reply resetPassword(Call c) {
		String phone = c.field("mobilePhone");
		Account a = c.store().byPhone(phone);
		if (a == null) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		String newPassword = c.field("newPassword");
		if (newPassword.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "新密码不能为空");
		}
		if (!c.store().useCode(phone, c.field("verifyCode"))) {
			return c.fail(Status.BAD_CODE, "验证码错误");
		}
		a.password = newPassword;
		return c.ok("密码已重置");
	}

	static Reply resetTradePassword(Call c) {
		Account a = c.account();
		String phone = c.field("mobilePhone");
		if (!phone.equals(a.mobilePhone)) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		String newPassword = c.field("newTradePassword");
		if (newPassword.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "新支付密码不能为空");
		}
		if (!c.store().useCode(phone, c.field("verifyCode"))) {
			return c.fail(Status.BAD_CODE, "验证码错误");
		}
		a.tradePassword = newPassword;
		return c.ok("支付密码已重置");
	}

	static Reply updatePassword(Call c) {
		Account a = c.account();
		if (!c.field("mobilePhone").equals(a.mobilePhone)) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		if (!a.password.equals(c.field("password"))) {
			return c.fail(Status.BAD_PASSWORD, "旧密码不正确");
		}
		String newPassword = c.field("newPassword");
		if (newPassword.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "新密码不能为空");
		}
		a.password = newPassword;
		return c.ok("密码已修改");
	}

	static Reply updateTradePassword(Call c) {
		Account a = c.account();
		if (!c.field("mobilePhone").equals(a.mobilePhone)) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		if (!a.tradePassword.equals(c.field("tradePassword"))) {
			return c.fail(Status.BAD_PASSWORD, "旧密码不正确");
		}
		String newPassword = c.field("newTradePassword");
		if (newPassword.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "新支付密码不能为空");
		}
		a.tradePassword = newPassword;
		return c.ok("支付密码已修改");
	}

	/**
	 * mobilePhone is the current phone, which got the code; password is the trade password, which
	 * the app asks for (and so the server checks) only when a card is bound.
	 */
	static Reply updatePhone(Call c) {
		Account a = c.account();
		if (!c.field("mobilePhone").equals(a.mobilePhone)) {
			return c.fail(Status.NO_ACCOUNT, "手机号不存在");
		}
		if (a.bound && !a.tradePassword.equals(c.field("password"))) {
			return c.fail(Status.BAD_PASSWORD, "密码错误");
		}
		String newPhone = c.field("newPhone");
		if (newPhone.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "新手机号不能为空");
		}
		Account holder = c.store().byPhone(newPhone);
		if (holder != null && holder != a) {
			return c.fail(Status.PHONE_TAKEN, "手机号已存在");
		}
		if (!c.store().useCode(a.mobilePhone, c.field("verifyCode"))) {
			return c.fail(Status.BAD_CODE, "验证码错误");
		}
		a.mobilePhone = newPhone;
		return c.ok("手机号已修改");
	}

	/** password is the login password; the code went to the account's phone. */
	static Reply updateAccountName(Call c) {
		Account a = c.account();
		if (!a.password.equals(c.field("password"))) {
			return c.fail(Status.BAD_PASSWORD, "密码错误");
		}
		String newName = c.field("newAccountName");
		if (newName.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "新账户名不能为空");
		}
		Account holder = c.store().byName(newName);
		if (holder != null && holder != a) {
			return c.fail(Status.NAME_TAKEN, "用户名已存在");
		}
		if (!c.store().useCode(a.mobilePhone, c.field("verifyCode"))) {
			return c.fail(Status.BAD_CODE, "验证码错误");
		}
		a.accountName = newName;
		return c.ok("账户名已修改");
	}

	/**
	 * The profile, as AccountInfo (the decoder aliases Account to AccountInfo). The session is
	 * checked here rather than by the table: the app reads the status only when the reply has an
	 * Account element, so the 1017 reply carries an empty one.
	 */
	static Reply noPassQueryAccount(Call c) {
		Account a = c.account();
		if (a == null) {
			Reply r = c.fail(Status.KEY_INVALID, "登录已失效，请重新登录");
			r.node("Account");
			return r;
		}
		Reply r = c.ok("查询成功");
		r.node("Account")
				.add("accountName", a.accountName)
				.add("userName", a.userName)
				.add("age", a.profile.get("age"))
				.add("sex", a.profile.get("sex"))
				.add("phone", a.profile.get("phone"))
				.add("other", a.profile.get("other"))
				.add("email", a.profile.get("email"))
				.add("postCode", a.profile.get("postCode"))
				.add("address", a.profile.get("address"))
				.add("type", a.profile.get("type"))
				.add("dateBirth", a.profile.get("dateBirth"))
				.add("certificateType", a.profile.get("certificateType"))
				.add("certificateNumber", a.profile.get("certificateNumber"))
				.add("cardStatus", a.profile.get("cardStatus"))
				.add("eauipmentSn", a.profile.get("equipmentSn"))
				.add("remark", a.profile.get("remark"))
				.add("status", a.profile.get("status"))
				.add("mobilePhone", a.mobilePhone);
		return r;
	}

	/** Writes the profile fields the request carries (AlterAccount); blanks are stored empty. */
	static Reply updateAccountInfo(Call c) {
		Account a = c.account();
		if (c.has("userName")) {
			a.userName = c.field("userName").trim();
		}
		for (String f : Account.PROFILE_FIELDS) {
			if (c.has(f)) {
				a.profile.put(f, c.field(f).trim());
			}
		}
		return c.ok("修改成功");
	}

	/**
	 * mustUpdate is "0" unless the catalog's newVer (or the one a test published) is above the
	 * request's ver; then it is the entry's updateMode ("1" forced, other values optional).
	 */
	static Reply getUpdateVer(Call c) {
		String ver = c.field("ver");
		Element v = c.catalog().version(c.field("appid"), c.field("platform"));
		if (v == null) {
			return c.ok("当前已是最新版本")
					.add("mustUpdate", "0")
					.add("newVer", ver)
					.add("verDescription", "")
					.add("verUrl", "");
		}
		String[] published = c.server().publishedVersion();
		String newVer = published != null ? published[0] : Xml.text(v, "newVer");
		boolean newer = compareVersions(newVer, ver) > 0;
		return c.ok(newer ? "有新版本" : "当前已是最新版本")
				.add("mustUpdate", newer ? Xml.text(v, "updateMode") : "0")
				.add("newVer", newVer)
				.add("verDescription", published != null ? published[1] : Xml.text(v, "verDescription"))
				.add("verUrl", Xml.text(v, "verUrl"));
	}

	/** friendMobile holds one or more comma-separated 11-digit numbers; each is recommended. */
	static Reply recommendFriend(Call c) {
		String friends = c.field("friendMobile").trim();
		if (friends.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "好友手机号不能为空");
		}
		String[] numbers = friends.split(",");
		for (String n : numbers) {
			if (!n.trim().matches("1[0-9]{10}")) {
				return c.fail(Status.MISSING_FIELD, "手机号码不正确：" + n.trim());
			}
		}
		for (String n : numbers) {
			c.store().log("recommendFriend", c.account().accountId, n.trim());
		}
		return c.ok("已向" + numbers.length + "位好友推荐");
	}

	static Reply insertSuggestFeedback(Call c) {
		String content = c.field("suggestContent").trim();
		if (c.field("suggestTitle").trim().length() == 0) {
			return c.fail(Status.MISSING_FIELD, "反馈主题不能为空");
		}
		if (content.length() == 0) {
			return c.fail(Status.MISSING_FIELD, "反馈内容不能为空");
		}
		c.store().log("insertSuggestFeedback", c.account().accountId, c.field("suggestTitle").trim(), content);
		return c.ok("提交成功");
	}

	/** Dotted versions, numerically part by part ("1.10" > "1.9"); non-numeric parts as text. */
	static int compareVersions(String a, String b) {
		String[] pa = a.trim().split("\\.");
		String[] pb = b.trim().split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i] : "0";
			String y = i < pb.length ? pb[i] : "0";
			int d;
			try {
				d = Long.compare(Long.parseLong(x), Long.parseLong(y));
			} catch (NumberFormatException e) {
				d = x.compareTo(y);
			}
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}
}
