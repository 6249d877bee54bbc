/*
 * Tests the three list pages of ForwardListViewActivity, chosen by the forwardtype extra. Each
 * page is an ExpandableListView whose groups either start a screen when tapped or open a grid of
 * further entries. tap and tapIn click entries by their visible titles. opens and says check the
 * outcome through the queue of started intents and the latest toast. Entries that are not
 * available, or that need something missing, answer with a toast and start nothing.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The card, order and system pages: each entry opens its screen; the bank card entry needs the UnionPay plug-in. */
@RunWith(RobolectricTestRunner.class)
public class ForwardListViewActivityTest {

	/**
	 * Opens a new ForwardListViewActivity on the page named by the extra and returns its list.
	 */
	private static ExpandableListView page(String forwardtype) {
		Intent intent = new Intent();
		intent.putExtra("forwardtype", forwardtype);
		return (ExpandableListView) open(ForwardListViewActivity.class, intent).findViewById(R.id.forwardmain_listview);
	}

	private static void layOut() {
		// Lets the main looper run for 100 ms so the expand and collapse of groups is laid out
		// before list children are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Taps the entry with the title; returns its flat list position afterwards (other groups close as one opens). */
	private static int tap(ExpandableListView list, String title) {
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			// Builds a fresh group view only to read its title.
			View row = adapter.getGroupView(g, false, null, list);
			if (((TextView) row.findViewById(R.id.textview_name)).getText().toString().equals(title)) {
				int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
				// performItemClick needs the row's on-screen child, whose index is the flat
				// position minus the first visible position.
				list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, g);
				layOut();
				// Read again after the click, because opening this group collapses others and can
				// move it.
				return list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
			}
		}
		throw new AssertionError("no entry " + title);
	}

	/** Taps the entry with the title in the grid of an opened group. */
	private static void tapIn(ExpandableListView list, int groupFlat, String title) {
		// An opened group's grid sits in the row just after the group header.
		GridView grid = (GridView) list.getChildAt(groupFlat + 1 - list.getFirstVisiblePosition())
				.findViewById(R.id.activity_ext_gridview_item);
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			if (((TextView) cell.findViewById(R.id.forwardmian_gridviewitem_textview)).getText().toString().equals(title)) {
				grid.performItemClick(cell, i, i);
				// Runs the work the click posted, so the started intent or toast exists when the
				// caller checks.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no cell " + title);
	}

	private static void opens(Class<?> screen) {
		// Fails with a NullPointerException if nothing was started.
		assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
	}

	private static void says(String toast) {
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// A toast-only entry must start no screen.
		assertNull(nextStarted());
	}

	@Test
	public void eachEntryOpensItsScreen() {
		loggedIn();
		ExpandableListView system = page("systemManager");
		tap(system, "账户管理");
		opens(AlterAccountInfoActivity.class);
		tap(system, "密码管理");
		opens(ChangeLoginPwdActivity.class);
		tap(system, "修改手机号");
		opens(ChangePhoneNoActivity.class);
		tap(system, "修改账户名");
		opens(ChangeUserNameActivity.class);
		tap(system, "意见反馈");
		opens(SuggestActivity.class);
		tap(system, "推荐好友");
		opens(RecommendFriendsActivity.class);
		tap(system, "关于我们");
		opens(AboutUsActivity.class);
		tap(system, "检查更新");
		// The update check asks the server, so its toast is awaited.
		waitForToast("当前已经是最新版本");

		ExpandableListView order = page("orderManager");
		tap(order, "待支付订单");
		opens(ShowDataActivity.class);
		tap(order, "订单查询");
		opens(OrderSearchActivity.class);
		tap(order, "代人支付");
		says("暂未开通敬请期待");

		ExpandableListView card = page("cardManager");
		tap(card, "银行卡");
		says("请先安装银联插件");
		tap(card, "会员卡");
		says("暂未开通敬请期待");
		tap(card, "新疆旅游卡申请");
		opens(NewCardActivity.class);
		// Opening the prepaid group returns its position, and tapIn uses it to find the grid.
		int prepaid = tap(card, "预付卡");
		tapIn(card, prepaid, "申请新卡");
		opens(NewCardActivity.class);
		tapIn(card, prepaid, "已绑卡");
		opens(CardBinderListActivity.class);
		tapIn(card, prepaid, "卡绑定");
		opens(CardBinderActivity.class);
		tapIn(card, prepaid, "卡解绑");
		opens(CardUnBinderActivity.class);
		tapIn(card, prepaid, "密码管理");
		// The account in this test has bound no prepaid card, so the password entry refuses.
		says("您没有绑定过预付卡,不能修改支付密码");
		tapIn(card, prepaid, "卡充值");
		opens(ChongzhiActivity.class);
		int points = tap(card, "积分卡");
		tapIn(card, points, "积分余额");
		opens(JiFenCardSearch.class);
		tapIn(card, points, "明细查询");
		opens(JiFenInfoCardSearch.class);
		tapIn(card, points, "积分充值");
		says("暂未开通敬请期待");
	}

	@Test
	public void loggedOutEntriesAskToLogIn() {
		// Entries that need a login check this static flag.
		cloudServiceInfo.loginStatus = false;
		tap(page("systemManager"), "账户管理");
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		opens(LoginActivity.class);
	}
}
