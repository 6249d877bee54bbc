/*
 * Exercises changing a pending goods order from its pay screen, with the order planted on the test
 * server. goodsOrder seeds an order with one line. modifyScreen goes from the pay screen through
 * the confirmation dialog to the modify screen and waits for its lines. The tests then change a
 * quantity and pay, change the order on the server so the screen reloads it, or cancel it so the
 * change is refused.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.PayActivityTest.payScreenOfFirstPendingOrder;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daltafen.wheeldemo.widget.WheelView;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.orderManager.activity.UpdateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Modify an order from its pay screen (SynOrderBillInfo, SynOrderBillVersion, updateOrderInfo). */
@RunWith(RobolectricTestRunner.class)
public class UpdateOrderActivityTest {

	/** A pending order of a local speciality (1005005): 1 x 12.50 of walnuts. */
	static String goodsOrder(String name) {
		// The amount 1250 is in hundredths and matches the single line of 1 x 12.50; the name and
		// value pairs that follow are stored as the order's fields.
		String id = server().addOrder(name, PayActivityTest.MALL_APP, "0", 1250, "orderName", "核桃", "partnerName",
				"新疆特产店", "recipient", "张三", "mobile", "13900001111", "sourceChannel", "1", "sourceDes", "11",
				"is_Order_Type", "1005005");
		// Adds the order's only line, with detail id d1, before any screen reads the order.
		server().addOrderItem(id, "is_Order_Detail_Id", "d1", "cmId", "cm1", "cmName", "薄皮核桃", "buy_Quantity", "1",
				"buyPrice", "12.50");
		return id;
	}

	static void confirm() {
		// The dialog is fetched when confirm is called, so confirm must come after the click that
		// shows it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** From the pay screen's modify button to the modify screen. */
	static UpdateOrderActivity modifyScreen() {
		// This relies on the pay screen picking the order just seeded for the name that loggedIn
		// returned.
		PayActivity pay = payScreenOfFirstPendingOrder();
		click(pay, R.id.btn_forwardmain_waitpaylist_item_change_order);
		confirm();
		UpdateOrderActivity screen = (UpdateOrderActivity) follow("the modify screen");
		ListView lines = (ListView) screen.findViewById(R.id.lv_activity_buycar_contact);
		// Child views exist only once the list is laid out with data, so the helper waits for them
		// before the tests use getChildAt(0).
		waitUntil("the order lines", () -> lines.getChildCount() > 0);
		return screen;
	}

	@Test
	public void changeTheQuantityThenPayTheNewAmount() {
		goodsOrder(loggedIn());
		UpdateOrderActivity screen = modifyScreen();
		ListView lines = (ListView) screen.findViewById(R.id.lv_activity_buycar_contact);
		// Tapping the quantity field opens a wheel picker in a popup; the test then waits for the
		// row to show 3, which is what item index 2 gives here.
		lines.getChildAt(0).findViewById(R.id.et_buyproductcar_item_item_product_num).performClick();
		View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((WheelView) picker.findViewById(R.id.country)).setCurrentItem(2);
		picker.findViewById(R.id.btn_ok).performClick();
		waitUntil("the new quantity", () -> visibleTexts(lines).contains("3"));

		// The new total is 3 x 12.50 = 37.50; once the change is accepted, a dialog asks whether
		// to pay, and answering yes opens the pay screen.
		click(screen, R.id.tv_activity_buycar_contact_submit);
		waitUntil("the pay question", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "订单修改成功是否支付".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		confirm();
		PayActivity pay = (PayActivity) follow("the pay screen of the changed order");
		// The pay details become visible only after the changed order has been checked, so the
		// amounts are read after that.
		waitUntil("the order checked", () -> pay.findViewById(R.id.payinfo_parent_linearlayout).getVisibility() == View.VISIBLE);
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).toString(), visibleTexts(pay.getWindow().getDecorView()).contains("￥37.50"));
		assertTrue(((TextView) pay.findViewById(R.id.pay_orderdesc_textview)).getText().toString().contains("薄皮核桃 * 数量：3"));
	}

	@Test
	public void anOrderChangedOnTheServerIsReloadedIntoTheList() {
		String id = goodsOrder(loggedIn());
		UpdateOrderActivity screen = modifyScreen();
		// A second line added on the server after the screen loaded the order changes the order,
		// so the submit ends with the new line shown in the list.
		server().addOrderItem(id, "is_Order_Detail_Id", "d2", "cmId", "cm2", "cmName", "纸皮核桃", "buy_Quantity", "1",
				"buyPrice", "10.00");
		click(screen, R.id.tv_activity_buycar_contact_submit);
		ListView lines = (ListView) screen.findViewById(R.id.lv_activity_buycar_contact);
		waitUntil("the reloaded lines", () -> visibleTexts(lines).contains("商品名称：纸皮核桃"));
	}

	@Test
	public void aChangedOrderIsReloadedAndACancelledOneCannotBeChanged() {
		String id = goodsOrder(loggedIn());
		UpdateOrderActivity screen = modifyScreen();
		server().cancelOrder(id);
		View submit = screen.findViewById(R.id.tv_activity_buycar_contact_submit);
		// The first submit finds a new version and reloads the order; the next one is refused.
		waitUntil("the refusal", () -> {
			if ("修改订单失败  订单已撤单，不能修改，请重试".equals(ShadowToast.getTextOfLatestToast())) {
				return true;
			}
			submit.performClick();
			return false;
		});
	}
}
