/*
 * Returns one stable id string per install: it is cached in a static field, persisted in private
 * SharedPreferences, and created once from ANDROID_ID or, failing that, at random.
 */
package com.zenralio.iserverpay.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备唯一标识
 * 第一次生成后保存在SharedPreferences中,之后一直返回同一个值。
 */
public class DeviceUuidFactory {

	private static final String PREFS_FILE = "device_id.xml";
	private static final String PREFS_DEVICE_ID = "device_id";
	// 部分设备共用的错误ANDROID_ID
	private static final String BAD_ANDROID_ID = "9774d56d682e549c";

	private static String uuid = null;

	/**
	 * 获取设备UUID
	 * @param context
	 * @return UUID字符串
	 */
	public static synchronized String DeviceUuidFactory(Context context) {
		// Synchronized on the class, so two first calls cannot create and store different ids.
		if (uuid == null) {
			SharedPreferences prefs = context.getApplicationContext()
					.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
			String id = prefs.getString(PREFS_DEVICE_ID, null);
			if (id == null) {
				String androidId = Settings.Secure.getString(context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
				try {
					if (androidId != null && !androidId.equals("") && !BAD_ANDROID_ID.equals(androidId)) {
						// nameUUIDFromBytes is deterministic, so the same ANDROID_ID always maps
						// to the same UUID even if the preference is lost; the random fallback
						// does not.
						id = UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8")).toString();
					}
				} catch (Exception e) {
					id = null;
				}
				if (id == null) {
					id = UUID.randomUUID().toString();
				}
				prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
			}
			uuid = id;
		}
		return uuid;
	}
}
