/*
 * Sends a string to a URL as a POST form field and returns the decoded text reply, plus a helper
 * that formats exception messages.
 */
package com.zenralio.iserverpay.form.vo;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 系统级别支持
 */
public class SystemSupport {

	/**
	 * 获取返回的XML
	 * 
	 * @throws Exception
	 */
	public static String getResponseXml(String url, String parameters)
			throws Exception {

		Log.i("TAGS", "url=" + url + "  content=" + parameters);

		// The value is URL-encoded twice. On the second pass each '%' and '+' from the first pass
		// is escaped again, so "a b" becomes "a+b" and then "a%2Bb".
		parameters = URLEncoder.encode(parameters, "GBK");

		parameters = URLEncoder.encode(parameters, "GBK");

		URL urlObj = new URL(url);

		Log.i("TAGS", "url=" + url + "  编译后content=" + parameters);

		HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();

		// 设置连接超时时间为5分钟
		conn.setConnectTimeout(300000);

		conn.setDoInput(true);

		conn.setDoOutput(true);

		conn.setReadTimeout(5 * 60 * 1000); // 设置读取结果超时时间

		conn.setRequestMethod("POST"); // 提交模式

		conn.setUseCaches(false);

		conn.setInstanceFollowRedirects(true);

		OutputStream output = null;

		BufferedReader in = null;

		try {

		output = conn.getOutputStream();

		// The prefix is added after encoding, so its '=' is not escaped.
		parameters = "content=" + parameters;

		// 提交字符串
		output.write(parameters.getBytes());

		String line, res = "";

		in = new BufferedReader(new InputStreamReader(
				conn.getInputStream(), "UTF-8"));

		// readLine drops line breaks, so the reply lines are joined with nothing between them.
		while ((line = in.readLine()) != null) {

			res += line;
		}

		in.close();

		output.close();

		return URLDecoder.decode(res, "UTF-8");

		} finally {
			// The reader and the output stream are closed again here so they are released when an
			// exception skips the closes in the try block.
			if (in != null) {
				in.close();
			}
			if (output != null) {
				output.close();
			}
			conn.disconnect();
		}

	}

	/**
	 * Returns msg with the message in brackets. It returns a fixed text instead when e or its
	 * message is null.
	 */
	public static String getExceptionMessge(Exception e, String msg) {

		if (e != null) {

			if (e.getMessage() != null) {
				return msg + "   error：【" + e.getMessage() + "】";
			} else {
				return "e.getMessage = null";
			}
		} else {

			return "e = null";
		}

	}

}
