/*
 * Shows a paged list of articles fetched from a web service, with footer shortcuts, a
 * follow/unfollow action for each row and pull-to-load paging. onCreate builds a request from the
 * launching intent (a site, the followed view, a passed search request, a single site, or none)
 * and hands it to getArticleList, which makes the call on a background thread. Results and errors
 * come back as messages to one Handler, which fills the shared list, attaches or refreshes the
 * adapter, and advances currentPage for later pages. A modal progress dialog is opened before each
 * network call and closed by the handler's result cases.
 */
package com.zenralio.iserversvs.quotations.article.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserversvs.partywork.article.adapter.ArticleListAdapter;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleRequsetItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;
import com.zenralio.iserversvs.quotations.common.CustomPopupWindow;
import com.zenralio.iserversvs.quotations.site.activity.SiteListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Also takes the custom dialog's callbacks, so the dialog can ask this screen to close its
 * progress dialog.
 */
public class ArticleListActivity extends BaseActivity implements
		CustomAlertDilaogInterface {

	private LinearLayout footerWidthLayout;
	private ImageView footerItem1;
	private ImageView footerItem2;
	private ImageView footerItem3;
	private ImageView footerItem4;

	private ArticleListAdapter adapter;

	private PartyworkArticleRequsetItem request;

	private PartyworkSiteResponseItem siteItem;

	/**
	 * Set to 1 when the list shows followed articles; a successful follow change from "0" then
	 * removes that row.
	 */
	private int focuseListFlag = 0;

	private CustomPopupWindow popu;

	private MyPullListView myLv;

	private RelativeLayout again;

	private Button top_left;
	private Button top_right;
	private TextView top_center;

	/**
	 * Holds every loaded page and backs the adapter; list2 holds only the most recent page.
	 */
	private List<PartyworkArticleResponseItem> list;
	private List<PartyworkArticleResponseItem> list2;

	private boolean status = false;
	/**
	 * Page number sent with the next request; it starts at 1, and the handler treats a result that
	 * arrives while it is 1 as the first page.
	 */
	private int currentPage = 1;
	/**
	 * Row index of the item whose follow state is being changed, read back when the change
	 * succeeds.
	 */
	private int itemFocusePosition = 0;
	private int focuseClear = 0;
	/**
	 * Set to 1 when the list comes from a passed search request; it only changes which success
	 * toast is shown.
	 */
	private int flag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window myWindow = getWindow();
		myWindow.requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_articlelist);

		initView();
		onclickMethod();

		Intent intent = getIntent();
		siteItem = (PartyworkSiteResponseItem) intent
				.getSerializableExtra("SiteItem");
		String popuStr = intent.getStringExtra("popu");
		request = new PartyworkArticleRequsetItem();
		// A page size of 8 matches the threshold the handler uses after each result to decide
		// whether more pages remain.
		request.setPageSize("8");
		request.setSiteType("20004");
		request.setCurrPage("" + currentPage);
		// A site item whose record id is null or blank loads nothing, and no progress dialog is
		// shown.
		if (siteItem != null) {
			if (siteItem.getRecordId() != null
					&& !siteItem.getRecordId().equals("")) {
				// 站内查询
				request.setSiteId(siteItem.getRecordId().trim());
				getArticleList(request);
			}
		} else {
			// A popu extra of "000" opens the followed-articles view, filtering by isFocus "0".
			if (popuStr != null && popuStr.trim().equals("000")) {
				request.setIsFocus("0");
				// 我的关注
				focuseClear = 1;
				focuseListFlag = 1;
				getArticleList(request);
			} else {
				if (intent.getSerializableExtra("articleSearch") != null) {

					// The search request becomes the list's request, so later pages keep its
					// filters.
					request = (PartyworkArticleRequsetItem) intent
							.getSerializableExtra("articleSearch");
					getArticleList(request);

					flag = 1;

				} else {
					// A SiteSingle extra without a site id also loads nothing; with none of these
					// extras, the default request is sent unfiltered by site.
					if (intent.getSerializableExtra("SiteSingle") != null) {
						PartyworkSiteResponseItem item = (PartyworkSiteResponseItem) intent
								.getSerializableExtra("SiteSingle");

						if (item != null && item.getSiteId() != null
								&& !item.getSiteId().equals("")) {

							request.setSiteId(item.getSiteId());
							currentPage = 1;

							request.setCurrPage("" + currentPage);

							getArticleList(request);
						}
					} else {
						getArticleList(request);
					}

				}
			}
		}
	}

	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		myLv = (MyPullListView) findViewById(R.id.partywork_article_lv);
		again = (RelativeLayout) findViewById(R.id.partywork_article_list_progressBar_rl);
		// The pull list view gets the same handler, so its messages reach handleMessage along with
		// the web service results.
		myLv.setHandler(handler);

		footerWidthLayout = (LinearLayout) findViewById(R.id.partywork_article_footer_width);
		footerItem1 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		footerItem1.setSelected(true);
		footerItem2 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
		footerItem3 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
		footerItem4 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);
	}

	private void onclickMethod() {
		top_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		top_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleListActivity.this,
						ForwardMain2Activity.class);
				// If the target activity is already in the task, the activities above it are
				// closed instead of being left on the stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		top_center.setText("文章列表");

		footerItem1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		footerItem2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(ArticleListActivity.this,
						SiteListActivity.class);
				startActivity(intent);
				finish();
			}
		});

		footerItem3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				popu = CustomPopupWindow.initPopuWindow(
						ArticleListActivity.this, "我的关注文章", "我的关注站点", 0,
						handler);
				popu.showAtLocation(v, footerWidthLayout);

			}
		});

		footerItem4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popu = CustomPopupWindow.initPopuWindow(
						ArticleListActivity.this, "文章搜索", "站点搜索", 3, handler);
				popu.showAtLocation(v, footerWidthLayout);
			}
		});

		myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				Intent intent = new Intent(ArticleListActivity.this,
						ArticleDetailActivity.class);

				// The clicked position is used directly as an index into the accumulated list. The
				// item goes to the detail screen, and this screen finishes.
				intent.putExtra("ArticleItem",
						(Serializable) list.get(arg2));
				startActivity(intent);
				finish();
			}

		});

		// The retry view appears after a failed load. It resends the current request with whatever
		// page number that request already holds.
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getArticleList(request);
			}
		});
	}

	/**
	 * Sends a follow change for one article on a background thread. isFocuse "0" adds a follow and
	 * "1" cancels one, each with its own progress text. An exception is reported as message -120;
	 * other replies arrive through the handler passed to the web service.
	 */
	private void addArticleFocuse(final String focuseId, final String isFocuse) {

		if (isFocuse.equals("0")) {
			showAlertDialog("正在添加关注...");
		}
		if (isFocuse.equals("1")) {
			showAlertDialog("正在取消关注...");
		}

		new Thread() {
			@Override
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {

					// If login validation fails, the activity is finished from the worker thread
					// and no request is sent.
					if (ws.ValidateLogin(ArticleListActivity.this)) {

						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("1");
						request.setIsFocus(isFocuse);
						request.setSiteType("20004");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}

			}
		}.start();

	}

	private void getArticleList(PartyworkArticleRequsetItem request) {
		showAlertDialog("正在加载文章列表...");
		// Copied into a final local so the anonymous thread can read it. It is the same object, so
		// page changes made to the field's request also apply to it.
		final PartyworkArticleRequsetItem rs = request;
		new Thread() {
			@Override
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {

					if (ws.ValidateLogin(ArticleListActivity.this)) {

						ws.getPartyworkArticleList(rs);
					} else {

						finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
					// Any exception becomes message -1000, which stops the refresh and shows the
					// retry view.
					handler.sendEmptyMessage(-1000);
				}
			}
		}.start();
	}

	/**
	 * Created on the main thread, so each case runs on the UI thread and can touch views and the
	 * lists without locking.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1000:

				// On the first page the list is created if needed and a new adapter is attached.
				// Later pages are appended, and the adapter is only notified.
				if (currentPage == 1) {
					if (null == list)
						list = new ArrayList<PartyworkArticleResponseItem>();

					if (list2 == null) {

						list2 = new ArrayList<PartyworkArticleResponseItem>();
					}

					list2 = (List<PartyworkArticleResponseItem>) msg.obj;
					list.addAll(list2);

					adapter = new ArticleListAdapter(ArticleListActivity.this,
							list, myLv, handler);

					myLv.setAdapter(adapter);
				} else {
					list2 = (List<PartyworkArticleResponseItem>) msg.obj;
					list.addAll(list2);
					adapter.notifyDataSetChanged();

				}

				myLv.onRefreshComplete();
				// A short page ends paging and a full page turns it back on. For example, 5 items
				// against a page size of 8 turns off further pull loading.
				myLv.showRefresh = list2.size() >= 8;
				again.setVisibility(View.GONE);
				closeAlertDialog();
				// Only the toast text differs between search results and ordinary queries.
				if (flag == 1) {
					Toast.makeText(ArticleListActivity.this, "搜索成功", 50).show();
				} else {
					Toast.makeText(ArticleListActivity.this, "查询成功", 50).show();
				}

				break;

			case 1314:
				// 下滑刷新

				currentPage++;

				// Each 1314 message moves on one page, for example from 1 to 2 after the first
				// load. It reuses the same request, so its site, focus or search filters stay in
				// place.
				request.setCurrPage("" + currentPage);
				getArticleList(request);

				break;

			// Closes the dialog, then passes the message payload to keyFials, inherited from the
			// base activity.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;

			// A failed list load stops the refresh indicator and shows the retry view so the user
			// can resend.
			case -1000:
				myLv.onRefreshComplete();
				again.setVisibility(View.VISIBLE);
				closeAlertDialog();
				Toast.makeText(ArticleListActivity.this, "操作失败", 50).show();

				break;

			// A follow request for one row: arg1 carries the current state, obj the article id and
			// arg2 the row index. A state of 0 sends "0" at once; any other state asks for
			// confirmation and then sends "1".
			case 1:
				final int focuse = Integer.valueOf(msg.arg1);
				final String articleId = (String) msg.obj;

				itemFocusePosition = msg.arg2;

				if (focuse == 0) {
					addArticleFocuse(articleId, "0");
				} else {

					Dialog alertDialog = new AlertDialog.Builder(
							ArticleListActivity.this)
							.setMessage("您确定取消关注吗？")
							.setIcon(R.drawable.ic_launcher)
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											addArticleFocuse(articleId, "1");
											dialog.cancel();
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
										}
									}).create();
					alertDialog.show();
				}

				break;

			// A follow change succeeded, so the row's isFocus is flipped between "0" and "1". In
			// the followed view, a change from "0" also removes the row; for example, if row 3 is
			// removed, later rows shift up by one.
			case 120:

				if (adapter.getList().get(itemFocusePosition).getIsFocus()
						.equals("0")) {

					adapter.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(ArticleListActivity.this, "取消关注成功", 50)
							.show();

					if (focuseListFlag == 1) {
						list.remove(itemFocusePosition);
					}

				} else {
					adapter.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(ArticleListActivity.this, "添加关注成功", 50)
							.show();

				}

				adapter.notifyDataSetChanged();

				closeAlertDialog();
				break;

			case -120:

				Toast.makeText(ArticleListActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
				closeAlertDialog();
				break;
			// Switches to the followed-articles view: the page resets to 1, the old items are
			// cleared and the first page reloads with isFocus "0".
			case 2:

				focuseListFlag = 1;
				request.setIsFocus("0");
				currentPage = 1;
				request.setCurrPage("" + currentPage);

				popu.dismiss();
				if (null != list)
					list.clear();
				getArticleList(request);
				break;

			default:
				break;
			}
		};
	};

	/**
	 * Callback from the custom dialog; it only closes the progress dialog.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	private Dialog alertDialog;

	/**
	 * Replaces the stored dialog with a new one and registers this activity for its callbacks.
	 * Exceptions are swallowed, so a dialog that fails to show raises no error.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {

		}
	}

	/**
	 * Does nothing when no dialog is stored. It clears the reference, so a second call has no
	 * effect.
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			if (null != alertDialog) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}
}
