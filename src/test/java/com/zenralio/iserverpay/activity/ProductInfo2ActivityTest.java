/*
 * Tests of the product detail screen against the stub server's product CM5840401, priced at 80.00
 * with a count of 5. openProduct logs in, opens the screen with a CmInfo extra and waits until the
 * contact field is filled. openWheel taps the quantity and returns the WheelView from the latest
 * popup, and wheelButton finds OK or cancel in that same popup. The tests cover ordering through
 * the wheel up to PayActivity, the wheel's change listener and cancel, adding to the cart, an
 * empty contact and an unknown product.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltafen.wheeldemo.widget.WheelView;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.RunningApp;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.OrderForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A product's details, the quantity wheel, the cart, and ordering it now up to payment. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfo2ActivityTest {

	@Test
	public void orderThreeThroughTheWheelAndGoToPay() {
		ProductInfo2Activity screen = openProduct("CM5840401");
		assertEquals("￥80.00", text(screen, R.id.productinfo_price_textview));
		// This field holds 5, while the quantity field starts at 1, as the cancel test shows.
		assertEquals("5", text(screen, R.id.productinfo_count_textview));

		WheelView wheel = openWheel(screen);
		// Wheel indexes start at quantity 1, so index 2 selects 3.
		wheel.setCurrentItem(2);
		wheelButton(R.id.btn_ok).performClick();
		assertEquals("3", text(screen, R.id.et_viewpager_buynum));

		click(screen, R.id.productinfo_submit_button);
		waitUntil("the order", () -> "订单提交成功是否支付".equals(dialogMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent[] pay = new Intent[1];
		// nextStarted returns null until the app starts a screen; the array lets the lambda keep
		// the intent it found.
		waitUntil("the payment screen", () -> (pay[0] = nextStarted()) != null);
		assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
		order o = (order) pay[0].getSerializableExtra("paydata");
		// 3 × ￥80.00 = ￥240.00, carried in hundredths as "24000".
		assertEquals("24000", o.getPaymentAmount());
		assertEquals("博格达民族手工艺店", o.getPartnerName());
		assertTrue(o.getOrderDes().contains("英吉沙小刀 * 数量：3"));
	}

	@Test
	public void theWheelReportsEachChangeAndCancelKeepsTheQuantity() {
		ProductInfo2Activity screen = openProduct("CM5840401");
		WheelView wheel = openWheel(screen);
		int[] change = new int[2];
		wheel.addChangingListener((w, oldValue, newValue) -> {
			change[0] = oldValue;
			change[1] = newValue;
		});
		// Moving from the initial index 0 to index 4 reports the pair (0, 4).
		wheel.setCurrentItem(4);
		assertEquals(0, change[0]);
		assertEquals(4, change[1]);
		// Cancel discards the wheel position, so the quantity stays at its default of 1 and the
		// popup is dismissed.
		wheelButton(R.id.btn_cancle).performClick();
		assertEquals("1", text(screen, R.id.et_viewpager_buynum));
		assertFalse(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		wheel = openWheel(screen);
		// Index 1 means a quantity of 2, which the cart line below must carry.
		wheel.setCurrentItem(1);
		wheelButton(R.id.btn_ok).performClick();
		click(screen, R.id.productinfo_addgouwucar_button);
		assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
		// The cart is read straight from local storage for the logged-in user: the first order and
		// its first line, with the name, the chosen count and the product's total count of 5.
		OrderForm line = new DataManager(screen).getOrderData(cloudServiceInfo.loginUserId).get(0).getOrderFormlist().get(0);
		assertEquals("英吉沙小刀", line.getCm_name());
		assertEquals("2", line.getCm_count());
		assertEquals("5", line.getCm_totalcount());
	}

	@Test
	public void anEmptyContactIsRefusedBeforeAnyOrder() {
		ProductInfo2Activity screen = openProduct("CM5840401");
		// Blanking the contact must stop the order locally, so no order dialog may appear at all.
		type(screen, R.id.tv_product_hotel_lineman, "");
		click(screen, R.id.productinfo_submit_button);
		waitUntil("the refusal", () -> "联系人不能为空".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(dialogMessage());
	}

	@Test
	public void anUnknownProductClosesTheScreen() {
		RunningApp.loggedIn();
		CmInfo cm = new CmInfo();
		// An id the stub server does not know makes the product fetch fail, and the screen shows a
		// toast and finishes.
		cm.setCmId("CM0000000");
		cm.setAppId("00000584ER20130300");
		ProductInfo2Activity screen = open(ProductInfo2Activity.class, new Intent().putExtra("CmInfo", (java.io.Serializable) cm));
		waitUntil("the screen closed", screen::isFinishing);
		assertEquals("获取商品信息失败，请重试", ShadowToast.getTextOfLatestToast());
	}

	/** Logs in and opens a product as the goods list and the cart do, with its id and app id. */
	static ProductInfo2Activity openProduct(String cmId) {
		RunningApp.loggedIn();
		CmInfo cm = new CmInfo();
		cm.setCmId(cmId);
		cm.setAppId("00000584ER20130300");
		ProductInfo2Activity screen = open(ProductInfo2Activity.class, new Intent().putExtra("CmInfo", (java.io.Serializable) cm));
		// The contact view may be missing until the product has loaded, so it is checked for null
		// before its text is read.
		waitUntil("the product and the contact form", () -> screen.findViewById(R.id.tv_product_hotel_lineman) != null
				&& text(screen, R.id.tv_product_hotel_lineman).length() > 0);
		return screen;
	}

	/** Taps the quantity and returns the wheel of the picker it opens. */
	static WheelView openWheel(ProductInfo2Activity screen) {
		click(screen, R.id.et_viewpager_buynum);
		PopupWindow picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(picker.isShowing());
		return (WheelView) picker.getContentView().findViewById(R.id.country);
	}

	static android.view.View wheelButton(int id) {
		return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
	}

	/** The message of the alert dialog on screen, or null. */
	static String dialogMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dismissed or absent dialog gives null, so a dialog left over from earlier does not
		// count as on screen.
		if (d == null || !d.isShowing()) {
			return null;
		}
		CharSequence m = org.robolectric.Shadows.shadowOf(d).getMessage();
		return m == null ? null : m.toString();
	}

	static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
