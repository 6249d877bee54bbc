/*
 * Checks an ID number in two stages: isValidatedAllIdcard picks the 15- or 18-character rule by
 * length alone, and both rules run isDigital before isValidDate, so a non-digit never reaches the
 * date parser. The class keeps no state and builds a new SimpleDateFormat on each call.
 */
package com.zenralio.validator.idcard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验
 * 15位:全部为数字,第7-12位为有效的出生日期yyMMdd(19yy年)
 * 18位:前17位为数字,第7-14位为有效的出生日期yyyyMMdd且不晚于今天,
 *       第18位为校验码(0-9或X,x按X处理)
 */
public class IdcardValidator {

	// 前17位的加权因子
	private static final int[] POWER = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	// 校验码,按 加权和 % 11 取
	private static final String VERIFY_CODE = "10X98765432";

	/**
	 * 校验15位或18位身份证号码
	 * @param idcard
	 * @return
	 */
	public boolean isValidatedAllIdcard(String idcard) {
		if (idcard == null) {
			return false;
		}
		if (idcard.length() == 15) {
			return isValidate15Idcard(idcard);
		}
		if (idcard.length() == 18) {
			return isValidate18Idcard(idcard);
		}
		return false;
	}

	private boolean isValidate18Idcard(String idcard) {
		String idcard17 = idcard.substring(0, 17);
		if (!isDigital(idcard17)) {
			return false;
		}
		if (!isValidDate(idcard.substring(6, 14), "yyyyMMdd")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idcard17.charAt(i) - '0') * POWER[i];
		}
		// Example: the first 17 digits of 110105199003071239, weighted by POWER, sum to 190; 190 %
		// 11 is 3, and VERIFY_CODE index 3 is '9', which matches the last character.
		char checkCode = VERIFY_CODE.charAt(sum % 11);
		return Character.toUpperCase(idcard.charAt(17)) == checkCode;
	}

	private boolean isValidate15Idcard(String idcard) {
		if (!isDigital(idcard)) {
			return false;
		}
		return isValidDate("19" + idcard.substring(6, 12), "yyyyMMdd");
	}

	private boolean isDigital(String str) {
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}

	/**
	 * 日期是否存在且不晚于今天
	 */
	private boolean isValidDate(String date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Strict parsing rejects dates such as 19900230 instead of rolling them into March.
		format.setLenient(false);
		try {
			Date birthday = format.parse(date);
			return !birthday.after(new Date());
		} catch (ParseException e) {
			return false;
		}
	}
}
