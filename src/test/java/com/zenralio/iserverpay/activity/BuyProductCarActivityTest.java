/*
 * Fills the local cart through DataManager under the logged-in user's id, then drives the cart
 * screen: changing a quantity with the wheel picker, deleting a line, clearing, and checking out
 * one shop's group through the contact form to payment. Items are grouped by mc_id, so the outer
 * list has one row per shop and each row holds an inner list of goods lines. Expected totals are
 * sums of price times count. The final order carries its amount in cents.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.ProductInfo2ActivityTest.dialogMessage;
import static com.zenralio.iserverpay.activity.ProductInfo2ActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.daltafen.wheeldemo.widget.WheelView;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.RunningApp;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.OrderForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The local cart (quantities, delete, clear) and checking out one shop's group up to payment. */
@RunWith(RobolectricTestRunner.class)
public class BuyProductCarActivityTest {

	@Test
	public void changeDeleteAndCheckOutAGroup() {
		RunningApp.loggedIn();
		put("CM5840101", "MC5840001", "天山特产行", "BO5840001", "吐鲁番葡萄干 500g", "25.00", "200", "1005005");
		put("CM5840106", "MC5840001", "天山特产行", "BO5840001", "新疆特产礼盒A", "168.00", "40", "1005005");
		put("CM5840401", "MC5840004", "博格达民族手工艺店", "BO5840004", "英吉沙小刀", "80.00", "5", "1005001");
		BuyProductCarActivity cart = open(BuyProductCarActivity.class, new Intent());
		ListView groups = (ListView) cart.findViewById(R.id.lv_buyproductcar_activity_outside);
		// Three items at one each make 25.00 + 168.00 + 80.00 = 273.00. They fall into two groups
		// because two of them share a shop.
		waitUntil("the cart", () -> text(cart, R.id.tv_buyproductcar_price).equals("273.00"));
		assertEquals(2, groups.getAdapter().getCount());

		line(groups, "吐鲁番葡萄干 500g").findViewById(R.id.et_buyproductcar_item_item_product_num).performClick();
		// Tapping the quantity field opens a popup wheel, and the latest popup window is that
		// picker.
		PopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((WheelView) picker.getContentView().findViewById(R.id.country)).setCurrentItem(1);
		// Choosing wheel row 1 and confirming raises the raisins from one bag to two, so the total
		// rises by 25.00 to 298.00.
		picker.getContentView().findViewById(R.id.btn_ok).performClick();
		waitUntil("two bags of raisins", () -> text(cart, R.id.tv_buyproductcar_price).equals("298.00"));

		line(groups, "英吉沙小刀").findViewById(R.id.iv_buyproductcar_item_item_delete).performClick();
		assertEquals("是否从购物车中删除该商品", dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs what the confirmation queued, so the toast exists before it
		// is read.
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("已成功删除", ShadowToast.getTextOfLatestToast());
		// Removing the 80.00 line leaves 298.00 - 80.00 = 218.00 and empties that shop's group, so
		// only one group remains.
		waitUntil("one group left", () -> text(cart, R.id.tv_buyproductcar_price).equals("218.00"));
		assertEquals(1, groups.getAdapter().getCount());

		// Clicking the buy button of a freshly built row for group 0 checks out that shop's goods
		// alone.
		groups.getAdapter().getView(0, null, groups).findViewById(R.id.tv_buyproductcar_activity_buy).performClick();
		PuTongContactActivity checkout = (PuTongContactActivity) follow("the checkout");
		waitUntil("the contact form", () -> text(checkout, R.id.tv_product_hotel_lineman).length() > 0);
		assertEquals("￥：218.00", text(checkout, R.id.tv_activity_buycar_contact_cmAll));
		click(checkout, R.id.tv_activity_buycar_contact_submit);
		waitUntil("the order", () -> "订单提交成功是否支付".equals(dialogMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent[] pay = new Intent[1];
		// nextStarted can return null until the order reply arrives. The lambda therefore both
		// polls and stores the intent in a one-element array, since a lambda cannot assign a local
		// variable.
		waitUntil("the payment screen", () -> (pay[0] = nextStarted()) != null);
		assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
		order o = (order) pay[0].getSerializableExtra("paydata");
		// 218.00 becomes 21800, the amount in cents, and the partner is the name of the shop that
		// was checked out.
		assertEquals("21800", o.getPaymentAmount());
		assertEquals("天山特产行", o.getPartnerName());
		// Paying for the only remaining group leaves nothing stored under this user's id.
		assertTrue(new DataManager(cart).getOrderData(cloudServiceInfo.loginUserId).isEmpty());
	}

	@Test
	public void clearingEmptiesOnlyThisUsersCart() {
		RunningApp.loggedIn();
		DataManager store = new DataManager(RuntimeEnvironment.getApplication());
		// This item is stored under another key. The screen must neither count it in the 25.00
		// total nor remove it when clearing.
		store.addOrderData(form("CM5840401", "MC5840004", "博格达民族手工艺店", "BO5840004", "英吉沙小刀", "80.00", "5", "1005001"), "someone-else");
		put("CM5840101", "MC5840001", "天山特产行", "BO5840001", "吐鲁番葡萄干 500g", "25.00", "200", "1005005");
		BuyProductCarActivity cart = open(BuyProductCarActivity.class, new Intent());
		waitUntil("the cart", () -> text(cart, R.id.tv_buyproductcar_price).equals("25.00"));
		click(cart, R.id.tv_buyproductcar_activity_down_clear);
		assertEquals("确认清空购物车内的商品吗？", dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the empty cart", () -> text(cart, R.id.tv_buyproductcar_ishave_good).equals("您的购物车里目前还没有商品"));
		assertEquals("0.00", text(cart, R.id.tv_buyproductcar_price));
		// Idles the looper so the list has laid out again before its child count is checked.
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(0, ((ListView) cart.findViewById(R.id.lv_buyproductcar_activity_outside)).getChildCount());
		assertEquals(1, store.getOrderData("someone-else").size());
	}

	@Test
	public void aHotelRoomNeedsAnArrivalTime() {
		RunningApp.loggedIn();
		// A single room line. Its checkout shows a guest field and needs an arrival time before it
		// will submit.
		put("CM5840201", "MC5840002", "红山花园酒店", "BO5840002", "豪华大床房", "388.00", "20", "1001001");
		BuyProductCarActivity cart = open(BuyProductCarActivity.class, new Intent());
		ListView groups = (ListView) cart.findViewById(R.id.lv_buyproductcar_activity_outside);
		waitUntil("the cart", () -> text(cart, R.id.tv_buyproductcar_price).equals("388.00"));
		groups.getAdapter().getView(0, null, groups).findViewById(R.id.tv_buyproductcar_activity_buy).performClick();
		PuTongContactActivity checkout = (PuTongContactActivity) follow("the checkout");
		waitUntil("the contact form", () -> text(checkout, R.id.tv_product_hotel_ruzhuman).length() > 0);
		click(checkout, R.id.tv_activity_buycar_contact_submit);
		waitUntil("the refusal", () -> "到店时间不能为空".equals(ShadowToast.getTextOfLatestToast()));
		// No order dialog follows the refusal.
		assertNull(dialogMessage());
	}

	/** Puts one item in the logged-in user's cart, as the goods screens' cart icon does. */
	static void put(String cmId, String mcId, String mcName, String boId, String name, String price, String stock, String type) {
		// Uses the same store and user key the cart screen reads, so items put here show up when
		// it opens.
		new DataManager(RuntimeEnvironment.getApplication()).addOrderData(form(cmId, mcId, mcName, boId, name, price, stock, type),
				cloudServiceInfo.loginUserId);
	}

	/**
	 * Builds a cart line with a count of 1, an empty main picture and a fixed app id. Stock goes
	 * into cm_totalcount and the type code into cm_type.
	 */
	static OrderForm form(String cmId, String mcId, String mcName, String boId, String name, String price, String stock, String type) {
		OrderForm f = new OrderForm();
		f.setApp_id("00000584ER20130300");
		f.setCm_count("1");
		f.setCm_id(cmId);
		f.setCm_mianpic("");
		f.setCm_name(name);
		f.setCm_price(price);
		f.setCm_totalcount(stock);
		f.setCm_type(type);
		f.setMc_id(mcId);
		f.setMc_name(mcName);
		f.setBo_id(boId);
		return f;
	}

	/** The goods line of that name, as the cart's two adapters draw it. */
	static View line(ListView groups, String name) {
		// Builds every group's row and every inner line afresh with getView and matches on the
		// product-name text. It throws an AssertionError when no line has that name.
		for (int g = 0; g < groups.getAdapter().getCount(); g++) {
			ListView lines = (ListView) groups.getAdapter().getView(g, null, groups).findViewById(R.id.lv_buyproduct_activity_item_inside);
			for (int i = 0; i < lines.getAdapter().getCount(); i++) {
				View line = lines.getAdapter().getView(i, null, lines);
				if (lineText(line, R.id.tv_buyproductcar_item_item_product_name).equals(name)) {
					return line;
				}
			}
		}
		throw new AssertionError("no " + name + " in the cart");
	}

	static String lineText(View v, int id) {
		return ((android.widget.TextView) v.findViewById(id)).getText().toString();
	}
}
