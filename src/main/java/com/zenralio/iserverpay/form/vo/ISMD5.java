package com.zenralio.iserverpay.form.vo;

import java.security.MessageDigest;

/**
 * MD5摘要工具：订单明细的校验串 is_OrderDetail_Md5。
 * The text is digested as UTF-8 and returned as 32 upper-case hex digits, the form of the
 * is_OrderDetail_Md5 sample in Request_SubmitOrderBillSupport.
 */
public class ISMD5 {

	private static final char[] HEX = { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public String getMD5ofStr(String inbuf) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(inbuf.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				sb.append(HEX[(b >> 4) & 0x0f]);
				sb.append(HEX[b & 0x0f]);
			}
			return sb.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are always present on Android
			throw new IllegalStateException(e);
		}
	}
}
