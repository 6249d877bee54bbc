/*
 * Schedules MessageService to start every two minutes after boot or once the network is up, and
 * stops it with its alarm when the network goes away. The static am acts as the flag that an alarm
 * is already set, so repeated broadcasts do not schedule a second one; clearing it on network loss
 * lets the next connect schedule again.
 */
package com.zenralio.iserverpay.message;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;

public class BootCompletedReceiver extends BroadcastReceiver {

	public static AlarmManager am = null;
	static Intent serverintent;
	PendingIntent pint;
	/**
	 * 1000 * 60 * 2 = 120000 ms between starts.
	 */
	long intervalMillis = 1000 * 60 * 2;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("TAG", "接受服务");
		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			serverintent = new Intent(context, MessageService.class);
			startAlertService(context);
		} else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo net = cm.getActiveNetworkInfo();
			Log.i("TAG", "网络服务");
			if (net != null && net.isAvailable()) {
				Log.i("TAG", "[网络开枪]");
				startAlertService(context);
			} else {
				Log.i("TAG", "[网络关闭]");
				// Only runs when this process scheduled the alarm earlier; otherwise there is
				// nothing to stop.
				if (am != null && serverintent != null) {
					context.stopService(serverintent);
					// A PendingIntent built from the same request code and intent matches the
					// scheduled one, so cancel removes that alarm.
					pint = PendingIntent.getService(context, 0, serverintent, PendingIntent.FLAG_UPDATE_CURRENT);
					am.cancel(pint);
					am = null;
					Log.i("TAG", "[am = null]");
				}
			}
		}
	}

	public void startAlertService(Context context) {
		Log.i("TAG", "[am = ]" + am);
		if (am == null) {
			serverintent = new Intent(context, MessageService.class);
			pint = PendingIntent.getService(context, 0, serverintent, PendingIntent.FLAG_UPDATE_CURRENT);
			Log.i("TAG", "创建【am】");
			am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			am.cancel(pint);// 取消先前的定时轮询器
			long firstTime = SystemClock.elapsedRealtime();//返回手机开机到现在的毫秒时，但包含手机里休眠的时间
			Log.i("TAG", "firstTime=" + firstTime);
			// Type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP, so the first start fires at once and
			// each later one wakes the device.
			am.setRepeating(2, firstTime, intervalMillis, pint); // 设定新的定时轮询器，每隔两分钟启动一次
			Log.i("TAG", "启动定时任务");
		}
	}

}
