/*
 * Tests the order-details screen reached from a pay screen. The test server is given an order with
 * items, payScreenOfFirstPendingOrder opens its pay screen, and the details button is followed. A
 * goods order shows its lines and totals, a flight order opens DescDetailFlyAirActivity, and an
 * order without items only shows a toast.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.PayActivityTest.payScreenOfFirstPendingOrder;
import static com.zenralio.iserverpay.activity.PayActivityTest.waitForToast;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenralio.iserverpay.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order's details from its pay screen (queryOrderDesc), for goods and for flights. */
@RunWith(RobolectricTestRunner.class)
public class DescDetailActivityTest {

	@Test
	public void goodsOrderDetailsListTheLinesAndTotals() {
		String name = loggedIn();
		// addOrder takes the account, an app id, the status "0", the amount in hundredths of a
		// yuan (3750 is 37.50), and then key-value pairs.
		String id = server().addOrder(name, PayActivityTest.MALL_APP, "0", 3750, "orderName", "核桃", "partnerName",
				"新疆特产店", "mcName", "新疆特产店", "recipient", "张三", "mobile", "13900001111", "address", "自取",
				"sourceChannel", "1", "sourceDes", "11");
		// Two at 12.50 makes a line total of 25.00; with the one below, the order totals 37.50
		// across 3 pieces.
		server().addOrderItem(id, "cmId", "cm1", "cmName", "薄皮核桃", "buy_Quantity", "2", "buyPrice", "12.50");
		server().addOrderItem(id, "cmId", "cm2", "cmName", "葡萄干", "buy_Quantity", "1", "buyPrice", "12.50");
		PayActivity pay = payScreenOfFirstPendingOrder();
		click(pay, R.id.orderdesc_button);
		// follow opens the screen the details button started.
		Activity detail = follow("the order details");
		List<String> seen = visibleTexts(detail.getWindow().getDecorView());
		// The whole list of texts is the failure message, so a failed check shows what was on
		// screen.
		assertTrue(seen.toString(), seen.contains("总金额:￥37.50"));
		assertTrue(seen.contains("总数量: 3"));
		assertTrue(seen.contains("张三"));
		// The address 自取 is shown as 到店自取.
		assertTrue(seen.contains("到店自取"));
		assertTrue(seen.contains("薄皮核桃"));
		assertTrue(seen.contains("￥25.00"));
	}

	@Test
	public void flightOrderDetailsShowTheTicketAndAnEmptyOrderHasNone() {
		String name = loggedIn();
		// A flight order of 124000 hundredths, shown as ￥1240.00.
		String id = server().addOrder(name, "00040534TB20124600", "1", 124000, "orderName", "机票 CA1501",
				"partnerName", "国内机票", "sourceChannel", "1", "sourceDes", "11");
		// The flight fields are packed into cmName with |*| between them; the first field,
		// PEK-PVG, appears on the ticket screen.
		server().addOrderItem(id, "cmName", "PEK-PVG|*|CA1501|*|经济舱|*||*|2030-01-01 10:00:00|*|08:00|*|10:10|*|张三",
				"buy_Quantity", "1", "buyPrice", "1240.00");
		PayActivity pay = payScreenOfFirstPendingOrder();
		click(pay, R.id.orderdesc_button);
		Activity detail = follow("the ticket details");
		// Flight orders open a different detail screen from goods orders.
		assertTrue(detail.getClass().getName(), detail instanceof DescDetailFlyAirActivity);
		List<String> seen = visibleTexts(detail.getWindow().getDecorView());
		assertTrue(seen.toString(), seen.contains("PEK-PVG"));
		assertTrue(seen.toString(), seen.contains("不邮寄/机场自取"));
		assertTrue(seen.contains("￥1240.00"));

		// An order with no items added, whose details button should lead to a toast instead of a
		// screen.
		server().addOrder(name, PayActivityTest.MALL_APP, "0", 500, "orderName", "空订单");
		PayActivity empty = payScreenOfFirstPendingOrder();
		click(empty, R.id.orderdesc_button);
		waitForToast("无订单详情");
	}
}
