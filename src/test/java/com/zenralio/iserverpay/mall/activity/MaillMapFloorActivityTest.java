/*
 * Covers a mall's floor list, one floor's map and shop menu, and positioning over the mall's
 * Wi-Fi, using the test server and Robolectric's connectivity and Wi-Fi shadows. floorsOf reaches
 * the floors screen from the mall's page. openFloorMap builds the map screen from the intent the
 * floors screen started and keeps its controller. The @After method tears that screen down and
 * switches the server's mall-Wi-Fi flag off, so no test inherits it.
 */
package com.zenralio.iserverpay.mall.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.activity.MyCollectionInfoActivity;
import com.zenralio.iserverpay.form.c4if5.McInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A mall's floors, a floor's map and shops, and the Wi-Fi position on the mall's own network. */
@RunWith(RobolectricTestRunner.class)
public class MaillMapFloorActivityTest {

	private ActivityController<MaillMapFloorInfoActivity> floorMap;

	@Before
	public void logInFirst() {
		loggedIn();
	}

	@After
	public void leaveTheFloorMap() {
		// leaving the screen stops its location polling
		if (floorMap != null) {
			floorMap.pause().stop().destroy();
		}
		// The flag is reset even when no map was opened, because onTheMallsWifi sets it on the
		// server rather than on this test instance.
		server().setOnMallWifi(false);
	}

	@Test
	public void overTheMobileNetworkShowsTheFloorsAFloorsMapAndItsShops() {
		MaillMapFloorActivity floors = floorsOf("BO0571001");
		ListView list = (ListView) floors.findViewById(R.id.activity_forwardmain_waitlistview);
		// More than one adapter item means the floors have arrived, since the footer row alone
		// accounts for one.
		waitUntil("the floors", () -> list.getAdapter().getCount() > 1);
		assertEquals("杭州大厦购物城-室内楼层分布", text(floors, R.id.title_name_textview));
		// The four floors run from the basement up, each read as the first text of its row.
		assertEquals(Arrays.asList("B1 F", "1 F", "2 F", "3 F"), texts(list));

		// Position 2 in (B1 F, 1 F, 2 F, 3 F) is floor 2, and the map image's tag then holds that
		// floor's map address.
		list.performItemClick(null, 2, 2);
		MaillMapFloorInfoActivity map = openFloorMap();
		View image = map.findViewById(R.id.mailllayout_imageview);
		waitUntil("the map of floor 2", () -> "http://dlps.payhub.example/maps/BO0571001/2.png".equals(image.getTag())
				&& image.getVisibility() == View.VISIBLE);

		// Tapping the map opens the floor's shop menu, which has a single shop; tapping that row
		// starts the shop page with its collectId.
		click(map, R.id.mallfloorimageview);
		ListView shops = (ListView) map.findViewById(R.id.mallinfo_zonelistview);
		waitUntil("the shops of floor 2", () -> map.findViewById(R.id.mall_menu_layout).getVisibility() == View.VISIBLE);
		assertEquals(Arrays.asList("优衣库"), texts(shops));
		shops.performItemClick(null, 0, 0);
		Intent shop = nextStarted();
		assertEquals(MyCollectionInfoActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("MS0571003", shop.getStringExtra("collectId"));
		// the Wi-Fi position is not for the mobile network
		waitUntil("the refused location", () -> ShadowToast.showedToast("当前网络状态不能定位"));
	}

	@Test
	public void aMallWithoutItsIdIsRefused() {
		// A McInfo with a name but no id is refused at once, with a toast and the screen
		// finishing.
		McInfo noId = new McInfo();
		noId.setMcName("杭州大厦购物城");
		MaillMapFloorActivity floors = open(MaillMapFloorActivity.class, new Intent().putExtra("McInfo", noId));
		assertEquals("无效数据，请重试", ShadowToast.getTextOfLatestToast());
		assertTrue(floors.isFinishing());
	}

	@Test
	public void onTheMallsWifiLocatesTheDeviceAndShowsItsFloor() {
		// The Wi-Fi state is set before any screen opens, so the map screen is on the mall's
		// network from the start.
		onTheMallsWifi("3C:5A:B4:10:80:07");

		MaillMapFloorActivity floors = floorsOf("BO0571001");
		ListView list = (ListView) floors.findViewById(R.id.activity_forwardmain_waitlistview);
		waitUntil("the floors", () -> list.getAdapter().getCount() > 1);
		// Floor 1 is picked so that the later switch to floor 3's map shows that the located
		// position, not the user's choice, set it.
		list.performItemClick(null, 1, 1);
		MaillMapFloorInfoActivity map = openFloorMap();
		View image = map.findViewById(R.id.mailllayout_imageview);
		// the location engine puts this device on floor 3 at (40.2, 7.1); its map replaces floor 1's
		waitUntil("the located floor", () -> "http://dlps.payhub.example/maps/BO0571001/3.png".equals(image.getTag()));
		// showedToast checks every toast shown, not only the latest one, so later toasts cannot
		// hide the location message.
		assertTrue(ShadowToast.showedToast("【定位成功】楼层id=BO0571001-3 【坐标  x】40.2 【坐标  x】7.1"));
	}

	/** The floors screen as the mall's page opens it with "室内地图". */
	private static MaillMapFloorActivity floorsOf(String mallId) {
		// Waiting until the mall's name is shown ensures the page's data has arrived before its
		// button is pressed.
		MallProductInfoActivity mall = open(MallProductInfoActivity.class, new Intent().putExtra("collectId", mallId));
		waitUntil("the mall's page", () -> text(mall, R.id.ll_merchant_ll0_name_textview).length() > 0);
		click(mall, R.id.btn_mycollection_tel);
		return (MaillMapFloorActivity) follow("the mall's floors");
	}

	private MaillMapFloorInfoActivity openFloorMap() {
		// The one-element array lets the lambda keep the intent it found, because a lambda cannot
		// assign a captured local.
		final Intent[] next = new Intent[1];
		waitUntil("the floor map", () -> (next[0] = nextStarted()) != null);
		// The screen is built through Robolectric rather than taken from follow, so the test keeps
		// the controller and can drive its lifecycle in @After.
		floorMap = Robolectric.buildActivity(MaillMapFloorInfoActivity.class, next[0]).setup();
		return floorMap.get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of each row (the footer row has none). */
	private static List<String> texts(ListView list) {
		List<String> texts = new ArrayList<String>();
		// Rows that draw no text are skipped, which drops the footer.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			List<String> row = visibleTexts(list.getAdapter().getView(i, null, list));
			if (!row.isEmpty()) {
				texts.add(row.get(0));
			}
		}
		return texts;
	}

	/** The device joins the mall's Wi-Fi with that hardware address. */
	private static void onTheMallsWifi(String mac) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// An active, connected network of type Wi-Fi makes the device appear to be on Wi-Fi; the
		// mobile-network test shows the refusal toast when it is not.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		// The connection info that WifiManager reports carries this hardware address.
		shadowOf(wifi).setMacAddress(mac);
		shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
				.setConnectionInfo(wifi);
		server().setOnMallWifi(true);
	}
}
