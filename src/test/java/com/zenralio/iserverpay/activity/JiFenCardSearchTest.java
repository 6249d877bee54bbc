/*
 * Checks the points-card screens against the test server. The balance list sums the points that
 * purchases earned. The home screen loads the card picture named after the account. A session key
 * the server rejects ends the screen, logs the user out and returns home.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points balance (queryIntegral) and the points card's picture (queryIntegralImage). */
@RunWith(RobolectricTestRunner.class)
public class JiFenCardSearchTest {

	@Test
	public void theBalanceIsWhatThePurchasesEarned() {
		String name = logIn();
		// Earnings of 300 and 45 make a balance of 345.
		server().earnPoints(name, 300, "天山商场", 30000);
		server().earnPoints(name, 45, "红山酒店", 4500);
		JiFenCardSearch screen = open(JiFenCardSearch.class, new Intent());
		ListView list = (ListView) screen.findViewById(R.id.cardbinder_list_listview);
		// Footer views are left out of the count, so exactly one card row is awaited.
		waitUntil("the points card", () -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
		// The card number is 9588 followed by the login user id. The validity date is December 31
		// of the year after the current one.
		assertEquals("[积分卡号:, 9588" + cloudServiceInfo.loginUserId + ", 余额:, 345, 余额有效期:, "
				+ (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-12-31]",
				visibleTexts(list.getAdapter().getView(0, null, list)).toString());
		assertEquals("查询积分余额成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theHomeMenuShowsThePictureOfTheAccountsPointsCard() {
		logIn();
		Activity home = open(ForwardMain2Activity.class, new Intent());
		ImageView card = (ImageView) home.findViewById(R.id.main_activity_imageview);
		waitUntil("the card's picture", () -> card.getVisibility() == View.VISIBLE
				&& card.getDrawable() instanceof BitmapDrawable);
		// The picture's address is kept in the view's tag and ends with the card number. 172 is
		// the width of the bitmap the server serves.
		assertEquals("http://ims.payhub.example/file/integral/9588" + cloudServiceInfo.loginUserId + ".png", card.getTag());
		assertEquals(172, ((BitmapDrawable) card.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void aStaleSessionLeadsBackHome() {
		logIn();
		// The server does not accept this key, so the request fails as an expired session.
		cloudServiceInfo.loginUserKey = "stale";
		JiFenCardSearch screen = open(JiFenCardSearch.class, new Intent());
		// isFinishing turns true once the screen has handled the rejected session.
		waitUntil("the stale session handled", screen::isFinishing);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		assertFalse(cloudServiceInfo.loginStatus);
		assertEquals(ForwardMain2Activity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
