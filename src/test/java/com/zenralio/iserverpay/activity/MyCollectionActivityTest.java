/*
 * Checks how shops are collected, listed, filtered and cancelled. collect opens a shop's detail
 * page through openShop with a collectId and the mall appid, taps collect, accepts the
 * confirmation and waits for the button label to change. MyCollectionActivity then lists the
 * collected shops, filters them by the text typed into its edit box and cancels a shop from the
 * row's image. names reads each row by asking the adapter for a new view. The helpers rows, text
 * and dialogMessage come from other test classes in this package.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.ProductInfo2ActivityTest.dialogMessage;
import static com.zenralio.iserverpay.activity.ProductInfo2ActivityTest.text;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.TuiJianShowDataActivityTest.rows;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Collecting shops from their detail page, then listing, filtering and cancelling them. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

	@Test
	public void collectTwoShopsThenFilterAndCancelOne() {
		loggedIn();
		// Each shop must not be collected yet, since collect waits for the button to switch from
		// collect to cancel.
		collect("MC5840001", "天山特产行");
		collect("MC5840004", "博格达民族手工艺店");

		MyCollectionActivity screen = open(MyCollectionActivity.class, new Intent());
		ListView list = (ListView) screen.findViewById(R.id.integralshopping_listview);
		waitUntil("the collections", () -> rows(list) == 2);
		// The shop collected second comes first in the list.
		assertEquals("[博格达民族手工艺店, 天山特产行]", names(list).toString());

		type(screen, R.id.integralshopping_et2_edittext, "天山");
		// Checked with no wait, so typing filters the rows on the screen at once.
		assertEquals("[天山特产行]", names(list).toString());
		// getView with a null convertView inflates a fresh view for filtered row 0, and clicking
		// its image starts the cancel.
		list.getAdapter().getView(0, null, list).findViewById(R.id.imageview_context).performClick();
		assertEquals("是否取消收藏该店铺？", dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The filter is still "天山", so once the only matching shop is cancelled no row is left.
		waitUntil("the cancelled row gone", () -> rows(list) == 0);

		type(screen, R.id.integralshopping_et2_edittext, "");
		assertEquals("[博格达民族手工艺店]", names(list).toString());
		// The toast count is taken before the click so the wait needs a new toast; an earlier
		// identical success toast would not satisfy it.
		int toasts = ShadowToast.shownToastCount();
		click(screen, R.id.integralshopping_btn1_button);
		waitUntil("the server's list", () -> ShadowToast.shownToastCount() > toasts);
		assertEquals("数据加载成功", ShadowToast.getTextOfLatestToast());
		// Reloading from the server still shows one shop, so the cancel reached the server and did
		// not only change the screen.
		assertEquals("[博格达民族手工艺店]", names(list).toString());
	}

	@Test
	public void aShopPageCallsAndShowsItsGoods() {
		loggedIn();
		MyCollectionInfoActivity shop = openShop("MC5840001");
		assertEquals("0991-5550101", text(shop, R.id.mycollection_tel_textview));
		assertEquals("乌鲁木齐市天山区解放南路1号", text(shop, R.id.mycollection_address_textview));
		// The button shows the collect label because this shop has not been collected on this
		// account.
		assertEquals("收藏商铺", text(shop, R.id.mycollection_btn2));

		// The dial button starts ACTION_DIAL with a tel: URI built from the shop's phone number.
		click(shop, R.id.btn_mycollection_tel);
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0991-5550101", dial.getDataString());

		click(shop, R.id.mycollection_btn1);
		Intent goods = nextStarted();
		assertEquals(TuiJianShowDataActivity.class.getName(), goods.getComponent().getClassName());
		// The goods screen is opened with the very intent the shop page started, so it receives
		// the same extras.
		TuiJianShowDataActivity list = open(TuiJianShowDataActivity.class, goods);
		ListView rows = (ListView) list.findViewById(R.id.activity_forwardmain_waitlistview);
		waitUntil("the shop's goods", () -> rows(rows) == 10);
		assertEquals("天山特产行", text(list, R.id.title_name_textview));
	}

	@Test
	public void noCollectionsYetAndAStaleSessionGoesHome() {
		loggedIn();
		MyCollectionActivity screen = open(MyCollectionActivity.class, new Intent());
		// A fresh account has no collections, and the screen reports this with a toast rather than
		// an empty list alone.
		waitUntil("the empty list", () -> "还没有收藏商铺".equals(ShadowToast.getTextOfLatestToast()));

		// An invalid key makes the next request fail its session check, which sends the app home
		// with a toast.
		cloudServiceInfo.loginUserKey = "stale-session";
		open(MyCollectionActivity.class, new Intent());
		// A lambda can only capture effectively final locals, so the one-element array carries the
		// intent out of the wait.
		Intent[] next = new Intent[1];
		waitUntil("back home", () -> (next[0] = nextStarted()) != null);
		assertEquals(ForwardMain2Activity.class.getName(), next[0].getComponent().getClassName());
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}

	/** Opens the shop's page as the collection list does and collects it. */
	static void collect(String mcId, String name) {
		MyCollectionInfoActivity shop = openShop(mcId);
		assertEquals(name, text(shop, R.id.ll_merchant_ll0_name_textview));
		click(shop, R.id.mycollection_btn2);
		assertEquals("是否收藏该商铺？", dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The label switches to "取消收藏" only after the server confirms the collect, which is why
		// the code waits for it.
		waitUntil("collected", () -> text(shop, R.id.mycollection_btn2).equals("取消收藏"));
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
	}

	static MyCollectionInfoActivity openShop(String mcId) {
		MyCollectionInfoActivity shop = open(MyCollectionInfoActivity.class,
				new Intent().putExtra("collectId", mcId).putExtra("appid", "00000584ER20130300"));
		// The name field is empty until the shop's data arrives, so a non-empty name marks the
		// page as loaded.
		waitUntil("the shop", () -> text(shop, R.id.ll_merchant_ll0_name_textview).length() > 0);
		return shop;
	}

	static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows(list); i++) {
			// Takes the first visible text of each row, which is the shop name checked above.
			names.add(visibleTexts(list.getAdapter().getView(i, null, list)).get(0));
		}
		return names;
	}
}
