/*
 * Tests the article screens of the partywork and government modules as a user meets them. It
 * covers listing with image loading, keyword and picker search with paging, the detail page,
 * following and unfollowing, and a login key the server no longer accepts. Screens are reached by
 * clicks and taken with follow(). loaded() waits for an exact row count because rows arrive later
 * than the screen. Login state is static in cloudServiceInfo: logIn() sets it, and the last test
 * changes it directly.
 */
package com.zenralio.iserversvs.partywork.article.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserversvs.SvsScreens.drain;
import static com.zenralio.iserversvs.SvsScreens.get;
import static com.zenralio.iserversvs.SvsScreens.listIn;
import static com.zenralio.iserversvs.SvsScreens.popupItem;
import static com.zenralio.iserversvs.SvsScreens.rowOf;
import static com.zenralio.iserversvs.SvsScreens.tapRow;
import static com.zenralio.iserversvs.SvsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Articles of the partywork and government modules (list, search, detail, follows). */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

	@Test
	public void keywordSearchKeepsItsFilterOnTheNextPageAndOpensTheArticlePage() throws Exception {
		logIn();
		ArticleListActivity all = open(ArticleListActivity.class, new Intent());
		// The unfiltered first page holds eight articles.
		ListView rows = loaded(all, 8);
		assertEquals("党课：党的二十大精神", item(rows, 0).getArticleTitle());
		// The row image only counts as loaded once it is a bitmap exactly 48 pixels wide; a
		// placeholder drawable does not satisfy the wait.
		waitUntil("the first row's image from the file address", () -> {
			ImageView image = (ImageView) rows.getChildAt(0).findViewById(R.id.partywork_article_item_iv);
			return image.getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48;
		});

		// Footer item 4 opens a popup whose article entry starts the search screen.
		all.findViewById(R.id.partywork_article_footer_linearlayout4).performClick();
		popupItem(R.id.partywork_focuse_pop_article).performClick();
		Activity search = follow("the article search");
		// The spaces around the keyword must not stop it from matching.
		type(search, R.id.partywork_article_detail_originator_value, " 党课 ");
		click(search, R.id.partywork_article_search_btn);
		Activity found = follow("the search result");
		ListView hits = loaded(found, 8);
		assertEquals("搜索成功", ShadowToast.getTextOfLatestToast());
		// Scrolling to the end loads a second page: 8 rows plus 1 gives 9. Every row still starts
		// with "党课：", so the keyword filter must be carried into the next page request.
		pullUp(hits);
		waitUntil("the second page", () -> hits.getAdapter().getCount() > 8);
		assertEquals(9, hits.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			assertTrue(item(hits, i).getArticleTitle(), item(hits, i).getArticleTitle().startsWith("党课："));
		}

		// Position 8 is the ninth row, the one that arrived with the second page.
		hits.performItemClick(null, 8, 8);
		Activity detail = follow("the article");
		assertEquals(ArticleDetailActivity.class, detail.getClass());
		assertEquals("党课：入党誓词", text(detail, R.id.partywork_article_detail_title));
		assertEquals("广州市天河区党员服务中心", text(detail, R.id.partywork_article_detail_institutions));
		assertEquals("2024-05-12", text(detail, R.id.partywork_article_detail_time));
		// The WebView loads PARTYWORKADDRESS_URL plus a per-article path. Fetching that URL with
		// get() checks the page body and not just the address.
		String page = shadowOf((WebView) detail.findViewById(R.id.partywork_article_detail_webview)).getLastLoadedUrl();
		assertEquals(cloudServiceInfo.PARTYWORKADDRESS_URL + "2000101/200010009/index.html", page);
		assertTrue(get(page).contains("本期党课围绕入党誓词展开"));
	}

	@Test
	public void siteAndCategoryPickersFilterTheGovernmentSearch() {
		logIn();
		Activity search = open(com.zenralio.iserversvs.government.article.activity.ArticleSearchActivity.class, new Intent());
		// Clearing earlier started screens leaves the site picker's intent as the next one
		// returned.
		drain();
		click(search, R.id.partywork_article_detail_site_value);
		Intent picker = nextStarted();
		// The picker is opened by hand from that intent, and its result is fed back with
		// receiveResult. Robolectric does not run a started activity by itself.
		Activity sites = open(com.zenralio.iserversvs.government.article.activity.ArticleSearchBySiteActivity.class, picker);
		ListView siteRows = (ListView) sites.findViewById(R.id.listview);
		waitUntil("the government sites", () -> siteRows.getAdapter() != null);
		assertTrue(visibleTexts(siteRows).containsAll(List.of("广州市天河区政务服务中心", "北京市东城区政务服务中心")));
		// rowOf finds the row by name, so the test does not depend on the order of the sites.
		siteRows.performItemClick(null, rowOf(siteRows, "北京市东城区政务服务中心"), 0);
		shadowOf(search).receiveResult(picker, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
		assertEquals("北京市东城区政务服务中心", text(search, R.id.partywork_article_detail_site_value));

		click(search, R.id.partywork_article_detail_contact_value_btn);
		// The category chooser is a dialog, so its list is looked up in the latest dialog's decor
		// view.
		ListView categories = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		// Row 2 is the third category, 政策解读, which must then show in the label.
		tapRow(categories, 2);
		assertEquals("政策解读", text(search, R.id.partywork_article_detail_contact_value1));
		click(search, R.id.partywork_article_search_btn);
		// Site and category together narrow the search to a single article.
		ListView hits = loaded(follow("the search result"), 1);
		assertEquals("居住证办理政策解读", item(hits, 0).getArticleTitle());
	}

	@Test
	public void followedArticlesListOnlyThoseAndAStaleSessionGoesHome() {
		logIn();
		ArticleListActivity all = open(ArticleListActivity.class, new Intent());
		ListView rows = loaded(all, 8);
		// Following row 1 (党课：党章党规) makes it the only followed article, as checked below.
		rows.getChildAt(1).findViewById(R.id.partywork_article_item_focuse).performClick();
		waitUntil("the follow", () -> "添加关注成功".equals(ShadowToast.getTextOfLatestToast()));

		// Footer item 3 opens a popup whose article entry switches the same list to followed
		// articles.
		all.findViewById(R.id.partywork_article_footer_linearlayout3).performClick();
		popupItem(R.id.partywork_focuse_pop_article).performClick();
		waitUntil("my followed articles", () -> rows.getAdapter().getCount() == 1);
		assertEquals("党课：党章党规", item(rows, 0).getArticleTitle());
		View followed = rows.getChildAt(0).findViewById(R.id.partywork_article_item_focuse);
		// A followed article shows its follow view in the selected state.
		assertTrue(followed.isSelected());
		followed.performClick();
		// Idling the main looper lets the confirm dialog appear before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定取消关注吗？", shadowOf(confirm).getMessage());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
		// Unfollowing removes the row straight away, leaving the followed list empty.
		assertEquals(0, rows.getAdapter().getCount());

		// A login key the server rejects makes the next list load report an expired session.
		cloudServiceInfo.loginUserKey = "expired";
		drain();
		Activity list = open(com.zenralio.iserversvs.government.article.activity.ArticleListActivity.class, new Intent());
		// The progress dialog is captured right after opening, so the test can check that it is
		// dismissed when the session error ends the screen.
		Dialog progress = ShadowDialog.getLatestDialog();
		waitUntil("the stale-session reply", () -> list.isFinishing());
		assertFalse(progress.isShowing());
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		// The expected outcome is that the list finishes, a toast asks for a new login,
		// ForwardMain2Activity is started and loginStatus is cleared.
		assertEquals(ForwardMain2Activity.class.getName(), nextStarted().getComponent().getClassName());
		assertFalse(cloudServiceInfo.loginStatus);
	}

	/** Waits until the screen's article list holds that many rows, and returns it. */
	private static ListView loaded(Activity screen, int rows) {
		ListView list = (ListView) screen.findViewById(R.id.partywork_article_lv);
		// An exact count, not a minimum, so a list holding too many rows fails the wait instead of
		// passing early.
		waitUntil(rows + " articles", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
		return list;
	}

	private static PartyworkArticleResponseItem item(ListView list, int position) {
		// The adapter is expected to hold PartyworkArticleResponseItem objects; any other item
		// type makes the cast throw.
		return (PartyworkArticleResponseItem) list.getAdapter().getItem(position);
	}

	/** Scrolls to the last row and lets the list settle, as a user's pull-up does. */
	private static void pullUp(ListView list) {
		// setSelection only scrolls. The list itself is then cast to its OnScrollListener and told
		// the scroll went idle, the event it loads the next page on.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}
}
