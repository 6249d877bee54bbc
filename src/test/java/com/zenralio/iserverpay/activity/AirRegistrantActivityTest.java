/*
 * Drives the saved-passenger screen the way a user does, through its add, edit and delete dialogs,
 * after a real login against the stub server. Each change goes to the server, so the test waits
 * for the adapter to change or a toast to appear. At the end it reopens the screen to prove the
 * list was stored, not only shown.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The account's saved passengers, added, changed and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class AirRegistrantActivityTest {

	@Test
	public void addsChangesAndDeletesSavedPassengersRefusingBadAndRepeatedIdNumbers() {
		logIn();
		AirRegistrantActivity screen = openScreen();
		ListView list = (ListView) screen.findViewById(R.id.registrant_lv);
		// The progress bar going away marks the end of the first load; the empty count only means
		// something after it.
		waitUntil("the empty list", () -> screen.findViewById(R.id.air_registrant_progressbar).getVisibility() == View.GONE);
		assertEquals(0, list.getAdapter().getCount());

		// A six-digit number fails the ID check, and the toast is asserted right after the press
		// without waiting.
		add(screen, "王五", "123456");
		assertEquals("证件号不合法", ShadowToast.getTextOfLatestToast());
		add(screen, "张三", "110105199003071239");
		waitUntil("the first passenger", () -> list.getAdapter().getCount() == 1);
		add(screen, "李四", "310115198511204566");
		waitUntil("the second passenger", () -> list.getAdapter().getCount() == 2);
		// Same number as 张三's with a different name, refused as a duplicate.
		add(screen, "赵六", "110105199003071239");
		assertEquals("证件号码不能重复", ShadowToast.getTextOfLatestToast());

		// change the first one's name with the edit icon
		Object before = list.getAdapter();
		// getView with no recycled view builds a fresh row whose edit icon is clicked.
		list.getAdapter().getView(0, null, list).findViewById(R.id.new_resistrant_reset).performClick();
		AlertDialog change = ShadowAlertDialog.getLatestAlertDialog();
		((TextView) change.findViewById(R.id.air_productinfo_clientname_edittext)).setText("张三丰");
		press(change);
		// The screen installs a new adapter after reloading, so a different adapter object signals
		// the refreshed list.
		waitUntil("the list with the changed name", () -> list.getAdapter() != before);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("张三丰", "110105199003071239"), rows(list).get(0));

		// delete the second one
		list.getAdapter().getView(1, null, list).findViewById(R.id.new_resistrant_cb).performClick();
		click(screen, R.id.registrant_delete);
		press(ShadowAlertDialog.getLatestAlertDialog());
		waitUntil("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

		// A fresh screen loads from the server, so its single row shows what was stored.
		AirRegistrantActivity again = openScreen();
		ListView saved = (ListView) again.findViewById(R.id.registrant_lv);
		waitUntil("the saved passengers", () -> again.findViewById(R.id.air_registrant_progressbar).getVisibility() == View.GONE);
		assertEquals(Arrays.asList(Arrays.asList("张三丰", "110105199003071239")), rows(saved));
	}

	/** Opened as the booking form opens it, with the passengers already in the booking. */
	private static AirRegistrantActivity openScreen() {
		// The screen expects a registrant bundle holding a registrantlist, here empty, as if no
		// passenger were booked yet.
		Bundle b = new Bundle();
		b.putSerializable("registrantlist", new ArrayList<Object>());
		return open(AirRegistrantActivity.class, new Intent().putExtra("registrant", b));
	}

	private static void add(AirRegistrantActivity screen, String name, String idNumber) {
		click(screen, R.id.new_registrant);
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((TextView) add.findViewById(R.id.air_productinfo_clientname_edittext)).setText(name);
		((TextView) add.findViewById(R.id.air_productinfo_clientno_edittext)).setText(idNumber);
		press(add);
	}

	private static void press(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs what the dialog's click posted before the caller checks
		// toasts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Rows are built through getView, not read from the ListView's children, so rows outside a
	 * laid-out window count too.
	 */
	private static List<List<String>> rows(ListView list) {
		List<List<String>> rows = new ArrayList<List<String>>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(visibleTexts(list.getAdapter().getView(i, null, list)));
		}
		return rows;
	}
}
