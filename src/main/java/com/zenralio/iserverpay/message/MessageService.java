/*
 * Fetches notice messages from the server and turns each one into a status-bar notification that
 * opens ForwardMain2Activity. On each start command, invaldateNet checks for an active network,
 * then rungGetMsg hands off to getMsgByNet, which runs the MessageHttp request on a new thread. A
 * response with status "0000" goes to sendNotificationList, which calls sendNotification once per
 * message. sendNotification asks setMessageTypeValue for the tap intent and posts nothing when
 * that intent is null. The static lastNotificationId is the only state kept between calls.
 */
package com.zenralio.iserverpay.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.message.form.MessageRequestForm;
import com.zenralio.iserverpay.message.form.MessageResponseForm;
import com.zenralio.iserverpay.message.form.NoticeMessageInfo;
import com.zenralio.iserverpay.message.http.MessageHttp;

public class MessageService extends Service {

	/**
	 * Returns null, so the service can only be started, not bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * True when an active network exists and reports isAvailable; isConnected is only logged, not
	 * checked.
	 */
	boolean invaldateNet() {
		boolean result = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isAvailable()) {
			Log.i("TAG", "NetworkInfo=" + networkInfo.isConnected());
			result = true;
		}
		return result;
	}

	/**
	 * Each start command with a network launches its own fetch thread, so two quick starts give
	 * two separate fetches; START_STICKY asks the system to recreate the service if it is killed.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (invaldateNet()) {
			rungGetMsg();
		}
		return START_STICKY;
	}

	public void onCreate() {
		super.onCreate();
	}

	public boolean stopService(Intent name) {
		return super.stopService(name);
	}

	void rungGetMsg() {
		getMsgByNet();

	}

	void getMsgByNet() {
		// The HTTP call runs off the main thread, as Android requires for network access; any
		// exception is printed and that fetch ends with no notifications.
		new Thread() {
			public void run() {
				try {

					MessageHttp messagehttp = new MessageHttp();
					MessageRequestForm request = new MessageRequestForm();

					Log.i("TAG", "[消息服务 ] 访问网络");
					MessageResponseForm response = messagehttp
							.getMessageXmlByNet(request);
					if (response != null) {
						// MessageHttp already returns null unless the status is "0000" and the
						// list is non-empty, so this check repeats that filter.
						if (!response.getStatus().equals("0000")) {
						} else {
							Log.i("TAG", "[消息服务 ] 返回信息"
									+ response.getStatus());
							sendNotificationList(response);

						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}.start();
	}

	/**
	 * Posts one notification per list entry, in list order; a null or empty list posts nothing.
	 */
	void sendNotificationList(MessageResponseForm response) {
		if (response != null) {
			if (response.getNoticeMessageList() != null
					&& response.getNoticeMessageList().size() > 0) {
				Log.i("TAG", "[消息服务 ] 循环发送消息开始");
				for (int i = 0; i < response.getNoticeMessageList().size(); i++) {
					NoticeMessageInfo messageinfo = response
							.getNoticeMessageList().get(i);
					Log.i("TAG", "[消息服务 ] title=" + messageinfo.getNmTitle()
							+ "  content=" + messageinfo.getNmContent());
					sendNotification(messageinfo.getNmTitle(),
							messageinfo.getNmContent(),
							messageinfo.getNmType(), messageinfo.getNmParam());
				}
				Log.i("TAG", "[消息服务 ] 循环发送消息结束");
			}

		}

	}

	// 每条消息一个通知号（同一毫秒内的多条消息不互相覆盖）
	static int lastNotificationId = (int) System.currentTimeMillis();

	void sendNotification(String contentTitle,
			String contentText, String nmType, String nmParam) {

		// The same id serves as the notify id and the PendingIntent request code, because with
		// FLAG_UPDATE_CURRENT equal request codes share one PendingIntent and the later message's
		// extras would replace the earlier one's; seeded at 1000, three messages get 1001, 1002
		// and 1003.
		int notificationId = ++lastNotificationId;
		Notification notification = new Notification(R.drawable.ic_launcher,
				contentTitle, System.currentTimeMillis());
		notification.defaults = Notification.DEFAULT_ALL;
		Intent notificationIntent = setMessageTypeValue(nmType, nmParam);
		// A null intent, which comes from a null or empty nmType, means the message is dropped
		// without a notification.
		if (notificationIntent != null) {
			PendingIntent contentIntent = PendingIntent.getActivity(this,
					notificationId, notificationIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			// Auto-cancel removes the notification when the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.setLatestEventInfo(this, contentTitle, contentText,
					contentIntent);
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.notify(notificationId, notification);
		}

	}

	/**
	 * Maps a message type to a forward target, with nmParam carried as MessageForward's string.
	 * Types "10", "30", "31" and "32" give FORWARD_MAIN. Type "20" gives FORWARD_ORDER only when
	 * nmParam is non-empty. For type "20" with param "", msgforward stays null and an intent is
	 * still built.
	 */
	Intent setMessageTypeValue(String nmType, String nmParam) {

		Intent notificationIntent = null;
		MessageForward msgforward = null;
		if (nmType == null || nmType.equals("")) {
			return null;

		} else {
			Log.i("TAG", "[跳转类型 ] nmType=" + nmType + " nmParam=" + nmParam);

			if (nmType.equals("10")) {

				msgforward = new MessageForward();
				msgforward.setStr(nmParam);
				msgforward.setForwardType("FORWARD_MAIN");
				Log.i("TAG", "[跳转类型 ] nmType=" + nmType + " nmParam="
						+ nmParam + " ForwardMain2Activity ");

			} else if (nmType.equals("20")) {

				if (nmParam != null && !nmParam.equals("")) {
					msgforward = new MessageForward();
					msgforward.setStr(nmParam);
					msgforward.setForwardType("FORWARD_ORDER");
					Log.i("TAG", "[跳转类型 ] nmType=" + nmType + " nmParam="
							+ nmParam + " ShowDataActivity ");
				}

			} else if (nmType.equals("30")) {
				msgforward = new MessageForward();
				msgforward.setStr(nmParam);
				msgforward.setForwardType("FORWARD_MAIN");
				Log.i("TAG", "[跳转类型 ] nmType=" + nmType + " nmParam="
						+ nmParam + " ForwardMain2Activity ");

			}

			else if (nmType.equals("31")) {
				msgforward = new MessageForward();
				msgforward.setStr(nmParam);
				msgforward.setForwardType("FORWARD_MAIN");
				Log.i("TAG", "[跳转类型 ] nmType=" + nmType + " nmParam="
						+ nmParam + " ForwardMain2Activity ");

			}

			else if (nmType.equals("32")) {
				msgforward = new MessageForward();
				msgforward.setStr(nmParam);
				msgforward.setForwardType("FORWARD_MAIN");
				Log.i("TAG", "[跳转类型 ] nmType=" + nmType + " nmParam="
						+ nmParam + " ForwardMain2Activity ");

			}

			notificationIntent = new Intent(this, ForwardMain2Activity.class);
			notificationIntent.putExtra("FORWARD_INTENT",
					msgforward);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.i("TAG",
					"[跳转类型    用户未登录 loginStatus=] "
							+ cloudServiceInfo.loginStatus);

		}
		return notificationIntent;
	}

}
