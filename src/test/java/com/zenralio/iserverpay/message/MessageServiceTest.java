/*
 * Checks push messages. The service polls the test server and posts a notification for each new
 * message. A tapped notification leads through ForwardMain2Activity to the order screen, and for a
 * logged-out user it leads through login first. The boot receiver schedules the polling. poll
 * drives one onStartCommand and waits for the notification count, while titles and notification
 * read the shadow NotificationManager.
 */
package com.zenralio.iserverpay.message;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.activity.ShowDataActivity;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Push messages polled from the server, notified, and opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

	private static List<Notification> notifications() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getAllNotifications();
	}

	private static void poll(MessageService service, int count) {
		// onStartCommand is called directly instead of starting the service, so each call is one
		// poll; the wait is for at least count because notifications accumulate across polls.
		service.onStartCommand(new Intent(), 0, 1);
		waitUntil(count + " notifications", () -> notifications().size() >= count);
	}

	@Test
	public void postedMessagesAreNotifiedOnceAndOpenTheirTarget() {
		String name = logIn();
		// The last argument is the payload; the order number before the colon is what reaches the
		// order screen as MSGORDERID.
		server().postMessage(name, "订单已发货", "订单 00000000000042 已发货", "20", "00000000000042:发货");
		server().postMessage(name, "积分活动", "周末积分翻倍", "10", "");
		MessageService service = Robolectric.buildService(MessageService.class).create().get();
		poll(service, 2);
		// Titles are sorted because the order of notifications is not what is being checked.
		assertEquals("[积分活动, 订单已发货]", titles().toString());
		Notification order = notification("订单已发货");
		assertEquals("订单 00000000000042 已发货", shadowOf(order).getContentText());

		// tapped: home opens the message's target, the order
		Intent tap = shadowOf(order.contentIntent).getSavedIntent();
		assertEquals(ForwardMain2Activity.class.getName(), tap.getComponent().getClassName());
		Robolectric.buildActivity(ForwardMain2Activity.class, tap).create();
		Intent target = nextStarted();
		assertEquals(ShowDataActivity.class.getName(), target.getComponent().getClassName());
		assertEquals("00000000000042", target.getStringExtra("MSGORDERID"));

		// the next poll brings only what is new
		server().postMessage(name, "新订单", "订单 00000000000043 待支付", "20", "00000000000043");
		// The total becomes 3 rather than 5, so the two earlier messages were not notified again.
		poll(service, 3);
		assertEquals("[新订单, 积分活动, 订单已发货]", titles().toString());
	}

	private static List<String> titles() {
		List<String> titles = new ArrayList<String>();
		for (Notification n : notifications()) {
			titles.add(shadowOf(n).getContentTitle().toString());
		}
		Collections.sort(titles);
		return titles;
	}

	private static Notification notification(String title) {
		for (Notification n : notifications()) {
			if (title.equals(shadowOf(n).getContentTitle().toString())) {
				return n;
			}
		}
		// Fails with the missing title instead of returning null.
		throw new AssertionError("no notification " + title);
	}

	@Test
	public void aTappedMessageAsksALoggedOutUserToLogInAndThenOpensItsTarget() {
		MessageForward mf = new MessageForward();
		mf.setForwardType(MessageForward.FORWARD_ORDER);
		mf.setStr("00000000000042:发货");
		// A phone number taken from the nano clock keeps this account apart from accounts that
		// other tests create on the same server.
		String phone = String.format("137%08d", System.nanoTime() % 100000000);
		server().addAccount("msg" + phone, phone, "pass1234", "123456");
		// With loginStatus forced to false, the home screen sends the tap to login first and then
		// goes on to the message's target.
		cloudServiceInfo.loginStatus = false;
		Robolectric.buildActivity(ForwardMain2Activity.class, new Intent().putExtra("FORWARD_INTENT", mf)).create();
		Activity login = follow("log in");
		assertEquals(LoginActivity.class, login.getClass());
		type(login, R.id.userlogin_zhanghao_edittext, phone);
		type(login, R.id.userlogoinpwd, "pass1234");
		click(login, R.id.userlogin_submit_btn);
		Intent[] target = new Intent[1];
		waitUntil("the message's target", () -> (target[0] = nextStarted()) != null);
		assertEquals(ShowDataActivity.class.getName(), target[0].getComponent().getClassName());
		assertEquals("00000000000042", target[0].getStringExtra("MSGORDERID"));
	}

	@Test
	public void bootSchedulesThePollingEveryTwoMinutes() {
		Context app = RuntimeEnvironment.getApplication();
		// Cleared first so the wait below sees the receiver run in this test, not a value left by
		// an earlier one.
		BootCompletedReceiver.am = null;
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		waitUntil("the broadcast", () -> BootCompletedReceiver.am != null);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		// 2 x 60 x 1000 ms is two minutes between polls, and the alarm's operation must start
		// MessageService.
		assertEquals(2 * 60 * 1000, alarm.getIntervalMs());
		Intent service = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(MessageService.class.getName(), service.getComponent().getClassName());
	}
}
