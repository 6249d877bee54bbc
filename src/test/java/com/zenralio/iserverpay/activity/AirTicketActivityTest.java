/*
 * Runs the flight search, flight list, booking form and payment screens in order as a logged-in
 * user, against stub flights. Screens the app starts are opened with follow. A result one activity
 * returns to another is handed over with receiveResult, because Robolectric does not deliver it
 * between built activities. Server replies are awaited with waitUntil on a changed adapter, a
 * filled text, or the latest toast or dialog.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.pritefen.c4if5.airticket.vo.ticket21.Passenger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Search flights (PEK to PVG by default), open a flight's cabins, book one for a saved
 * passenger, and reach the payment of the new order; the search and booking rules behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class AirTicketActivityTest {

	@Before
	public void logInFirst() {
		// loggedIn also drops the home screen the login starts, so later nextStarted and follow
		// calls see only screens these tests cause.
		loggedIn();
	}

	@Test
	public void searchesBusinessClassKeepsItOnAnotherDayAndBooksACabinForASavedPassenger() {
		AirTicketActivity search = open(AirTicketActivity.class, new Intent());
		click(search, R.id.sp_airticket);
		// The class picker's third item is business class, as the list's 公务舱 labels then show.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		click(search, R.id.btn_airticket_submit);

		AirTicketsListActivity list = (AirTicketsListActivity) follow("the flights found");
		assertEquals("北京首都到上海浦东", text(list, R.id.title_name_textview));
		ListView flights = (ListView) list.findViewById(R.id.lv_airticket_list);
		assertEquals(2, flights.getAdapter().getCount());
		assertEquals(Arrays.asList("08:00-10:10", "历时2.2小时", "国航 CA1501 (330)", "￥3720元", "公务舱300折", "剩余6张"),
				row(flights, 0));
		// a discount that doubles don't hold exactly is shown whole, not one point lower
		assertTrue(row(flights, 1).contains("公务舱255折"));

		// the next day of the date strip searches business class again
		Object firstDay = flights.getAdapter();
		click(list, R.id.airticket_data_textview4);
		// Picking a day reloads and installs a new adapter, so comparing against the old adapter
		// object tells when the reload finished.
		waitUntil("the next day's flights", () -> flights.getAdapter() != firstDay);
		assertTrue(row(flights, 0).contains("￥3720元"));

		// the arrow of the first flight shows all its cabins, cheapest first
		flights.getChildAt(0).findViewById(R.id.iv_airticket_list_item_more).performClick();
		AdapterView<?> cabins = (AdapterView<?>) flights.getChildAt(0).findViewById(R.id.airticket_cangwei_gridview);
		// Four cabins appear once the cabin request returns, with the 70折 special at ￥870 first.
		waitUntil("the cabins of CA1501", () -> cabins.getAdapter().getCount() == 4);
		assertEquals(Arrays.asList("单程特价舱70折", "￥870", "剩余3张"), visibleTexts(cabins.getAdapter().getView(0, null, cabins)));
		// Position 2 in the cabin grid is business class, which the booking form shows with a
		// total of ￥3830.00.
		cabins.performItemClick(null, 2, 2);

		AirProductInfoActivity booking = (AirProductInfoActivity) follow("the booking form");
		assertEquals("公务舱", text(booking, R.id.air_productinfo_zuoweitype_textview));
		assertEquals("￥3830.00元", text(booking, R.id.air_productinfo_countprice_textview));
		// The contact phone is filled from the account after the form opens, hence the wait.
		waitUntil("the contact from the account", () -> text(booking, R.id.air_productinfo_airlinkmanphone_textview)
				.equals(cloudServiceInfo.loginPhoneNo));

		// a passenger saved on the passenger screen and picked into the booking
		click(booking, R.id.airproductinfo_addairman_btn_textview);
		AirRegistrantActivity passengers = (AirRegistrantActivity) follow("the saved passengers");
		ListView saved = (ListView) passengers.findViewById(R.id.registrant_lv);
		click(passengers, R.id.new_registrant);
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((TextView) add.findViewById(R.id.air_productinfo_clientname_edittext)).setText("张三");
		((TextView) add.findViewById(R.id.air_productinfo_clientno_edittext)).setText("110105199003071239");
		add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the added passenger", () -> saved.getAdapter().getCount() == 1);
		// Ticking the checkbox selects the passenger; the right menu button then finishes the
		// screen with that selection as its result.
		saved.getAdapter().getView(0, null, saved).findViewById(R.id.new_resistrant_cb).performClick();
		click(passengers, R.id.top_menu_right_button);
		// The passenger screen's result is handed to the booking form by hand, the same step
		// Android takes when that screen finishes.
		shadowOf(booking).receiveResult(passengers.getIntent(), shadowOf(passengers).getResultCode(),
				shadowOf(passengers).getResultIntent());
		ListView chosen = (ListView) booking.findViewById(R.id.airproductinfo_airman_listview);
		assertEquals(Arrays.asList("张三", "110105199003071239", "删除"), row(chosen, 0));

		// The itinerary row opens a dialog whose first child is a list of delivery choices; its
		// first item is chosen.
		click(booking, R.id.activity_ll1_Linearlayout);
		AlertDialog itinerary = ShadowAlertDialog.getLatestAlertDialog();
		((ListView) ((ViewGroup) shadowOf(itinerary).getView()).getChildAt(0)).performItemClick(null, 0, 0);
		click(booking, R.id.air_productinfo_submit_textview);
		// Submitting books the order on the stub, and the app then asks whether to pay now; the
		// positive button accepts.
		waitUntil("the booked order", () -> "订单提交成功是否支付".equals(
				String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Activity pay = follow("the payment of the new order");
		assertEquals(PayActivity.class, pay.getClass());
		order booked = (order) pay.getIntent().getSerializableExtra("paydata");
		// The amount is kept in hundredths of a yuan: ￥3830.00 × 100 = 383000.
		assertEquals("383000", booked.getPaymentAmount());
		List<String> shown = visibleTexts(pay.getWindow().getDecorView());
		assertTrue(shown.contains(booked.getOrderId()));
		// The order summary prints date, departure time, cabin class and passenger count on one
		// line; day(1) is tomorrow in yyyy-MM-dd.
		assertTrue(shown.contains(day(1) + " 08:00 公务舱 1人"));
		assertTrue(shown.contains("￥3830.00"));
	}

	@Test
	public void theServerRefusesARouteWithoutFlightsAndAPastDate() {
		AirTicketActivity search = open(AirTicketActivity.class, new Intent());
		// swapped to Pudong - Beijing, then arrival Guangzhou from the city picker
		search.findViewById(R.id.iv_airticket_change_way).performClick();
		search.findViewById(R.id.tv_airticket_arri_city).performClick();
		// The city picker's answer comes back under the request code ARRICITY that the search
		// screen checks, with arrival 广州 and code CAN.
		shadowOf(search).receiveResult(nextStarted(), AirTicketActivity.ARRICITY,
				new Intent().putExtra("cityName", "广州").putExtra("cityCode", "CAN"));
		click(search, R.id.btn_airticket_submit);
		// The stub has no flights from Pudong to Guangzhou, so the search stays on screen with a
		// toast.
		waitUntil("the refused route", () -> "没有您所要查询的航班信息".equals(ShadowToast.getTextOfLatestToast()));

		search.findViewById(R.id.iv_airticket_change_way).performClick();
		search.findViewById(R.id.iv_airticket_change_way).performClick();
		click(search, R.id.tv_airticket_show_dept_date);
		AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
		// Yesterday is set in the date picker; its submit button copies the date into the field as
		// yyyy-MM-dd.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		((DatePicker) dates.findViewById(R.id.datePicker1)).updateDate(yesterday.get(Calendar.YEAR),
				yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
		dates.findViewById(R.id.datepicker_submit_button).performClick();
		assertEquals(day(-1), text(search, R.id.tv_airticket_show_dept_date));
		click(search, R.id.btn_airticket_submit);
		waitUntil("the refused date", () -> "出发日期不能早于今天".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, nextStarted());
	}

	@Test
	public void bookingNeedsAPassengerAndALiveSession() {
		AirTicketActivity search = open(AirTicketActivity.class, new Intent());
		click(search, R.id.btn_airticket_submit);
		AirTicketsListActivity list = (AirTicketsListActivity) follow("the economy flights");
		ListView flights = (ListView) list.findViewById(R.id.lv_airticket_list);
		// Clicking a flight row itself, not its arrow, opens the booking form directly with the
		// 单程特价舱 cabin.
		flights.performItemClick(null, 0, 0);
		AirProductInfoActivity booking = (AirProductInfoActivity) follow("the booking form");
		assertEquals("单程特价舱", text(booking, R.id.air_productinfo_zuoweitype_textview));
		waitUntil("the contact from the account", () -> text(booking, R.id.air_productinfo_airlinkman_textview).length() > 0);

		click(booking, R.id.air_productinfo_submit_textview);
		// Submitting with no passenger is refused with a toast that is asserted at once, without
		// waiting.
		assertEquals("请添加乘机人", ShadowToast.getTextOfLatestToast());

		// the passenger screen's answer
		Passenger p = new Passenger();
		// Built with ID type NI and returned under request code 521 inside a registrant bundle, as
		// the booking form reads it.
		p.setPname("李四");
		p.setIdno("310115198511204566");
		p.setIdtype("NI");
		Bundle picked = new Bundle();
		picked.putSerializable("registrantlist", new ArrayList<Passenger>(Arrays.asList(p)));
		click(booking, R.id.airproductinfo_addairman_btn_textview);
		shadowOf(booking).receiveResult(nextStarted(), 521,
				new Intent().putExtra("registrant", picked));
		// The second delivery choice is 机场自取, and the label under the itinerary row then shows it.
		click(booking, R.id.activity_ll1_Linearlayout);
		((ListView) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0))
				.performItemClick(null, 1, 1);
		assertEquals("机场自取", text(booking, R.id.activity_ll1_Linearlayout_sendtype_textview));

		// A key the stub does not know makes the order request fail as an expired login; the app
		// then starts ForwardMain2Activity and finishes the form.
		cloudServiceInfo.loginUserKey = "expired-key";
		click(booking, R.id.air_productinfo_submit_textview);
		waitUntil("the stale session", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(ForwardMain2Activity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(booking.isFinishing());
	}

	/**
	 * Formats today plus the given number of days as yyyy-MM-dd, matching the date texts on these
	 * screens.
	 */
	private static String day(int fromToday) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, fromToday);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static List<String> row(ListView list, int position) {
		return visibleTexts(list.getAdapter().getView(position, null, list));
	}
}
