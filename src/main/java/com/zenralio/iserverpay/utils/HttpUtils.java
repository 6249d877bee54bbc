/*
 * Sends a form POST and returns the response body as a UTF-8 string, or null on an I/O failure, a
 * timeout or a non-200 status. The two shorter overloads only fill in a 10 s connect timeout, a 30
 * s read timeout and no handler.
 */
package com.zenralio.iserverpay.utils;

import android.util.Log;

import com.zenralio.iserverpay.basehandler.BaseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * http请求工具
 * 以表单方式POST已拼好的参数串(不再编码),按UTF-8读取返回内容。
 * 失败(连接失败、超时、非200)时返回null,调用方自行判断。
 */
public class HttpUtils {

	// 默认连接超时(毫秒)
	private static final int CONNECT_TIMEOUT = 10000;
	// 默认读取超时(毫秒)
	private static final int READ_TIMEOUT = 30000;

	public String post(String url, String body) throws IOException {
		return post(url, body, CONNECT_TIMEOUT, READ_TIMEOUT, null);
	}

	public String post(String url, String body, int connectTimeout, int readTimeout) throws IOException {
		return post(url, body, connectTimeout, readTimeout, null);
	}

	/**
	 * POST请求
	 * @param url 请求地址
	 * @param body 已拼好的参数串 k=v&k=v,原样发送
	 * @param connectTimeout 连接超时(毫秒)
	 * @param readTimeout 读取超时(毫秒)
	 * @param baseHandler 不为null时,超时通过它发送"1003"(连接超时)
	 * @return 返回内容,失败为null
	 */
	public String post(String url, String body, int connectTimeout, int readTimeout, BaseHandler baseHandler) throws IOException {
		HttpURLConnection conn = null;
		try {
			// openConnection() 使用JVM的代理设置
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// A null body is sent as empty; the length is counted in UTF-8 bytes, so "a=中" is 5
			// bytes, not 3 chars.
			byte[] data = (body == null ? "" : body).getBytes("UTF-8");
			// Fixed-length mode must be set before getOutputStream and needs that exact byte
			// count.
			conn.setFixedLengthStreamingMode(data.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(data);
				out.flush();
			} finally {
				out.close();
			}
			int code = conn.getResponseCode();
			// Only 200 counts as success; 204 or 500, for example, gives null after the code is
			// logged.
			if (code != HttpURLConnection.HTTP_OK) {
				Log.i("TAG", "[http请求失败] code=" + code + " url=" + url);
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] b = new byte[1024];
				int len;
				while ((len = in.read(b)) != -1) {
					baos.write(b, 0, len);
				}
				return new String(baos.toByteArray(), "UTF-8");
			} finally {
				in.close();
			}
		} catch (SocketTimeoutException e) {
			Log.i("TAG", "[http请求超时] url=" + url);
			if (baseHandler != null) {
				baseHandler.sendErrorMsg("1003", "");
			}
			return null;
		} catch (IOException e) {
			Log.i("TAG", "[http请求异常] url=" + url + " " + e.getMessage());
			return null;
		} finally {
			// Runs on every path, including the early null returns, releasing the connection.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
