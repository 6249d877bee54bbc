/*
 * Shows a paged list of articles for the partywork section. Pages are fetched from a web service
 * on worker threads and handled by one Handler, which also gets events from the list view, the row
 * adapter and the bottom popups. onCreate builds the request from whichever extra the launching
 * Intent carries (a site, the followed-list marker, a search request or a single site) and loads
 * page 1. Later pages are appended to the same list. Each row can be followed or unfollowed, with
 * a confirmation before unfollowing. A progress dialog is shown for each network call and closed
 * by the handler.
 */
package com.zenralio.iserversvs.government.article.activity;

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
import com.zenralio.iserversvs.government.common.CustomPopupWindow;
import com.zenralio.iserversvs.government.site.activity.SiteListActivity;
import com.zenralio.iserversvs.partywork.article.adapter.ArticleListAdapter;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleRequsetItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//文章列表
public class ArticleListActivity extends BaseActivity implements CustomAlertDilaogInterface {
	private MyPullListView myLv;
	private RelativeLayout again;

	private ArticleListAdapter adapter;
	/**
	 * When 1, the screen shows followed articles, and a successful toggle in case 120 also removes
	 * that row from list.
	 */
	private int focuseListFlag=0;//关注列表标志  1表示从关注列表过来请求的
	private boolean status = false;
	private Dialog alertDialog;// 提示对话框
	private PartyworkArticleRequsetItem request;
	/**
	 * All pages loaded so far, in order; it backs the adapter, and item clicks index into it.
	 */
	private List<PartyworkArticleResponseItem> list;
	/**
	 * Only the most recent page, used to decide whether more pages may follow.
	 */
	private List<PartyworkArticleResponseItem> list2;
	/**
	 * One-based page number sent as currPage; message 1314 advances it and message 2 resets it to
	 * 1.
	 */
	private int currentPage = 1;
	private LinearLayout footerContainer;
	private ImageView footerItem1; // 首页
	private ImageView footerItem2; // 栏目
	private ImageView footerItem3; // 关注
	private ImageView footerItem4; // 搜索
	private PartyworkSiteResponseItem siteItem;
	private CustomPopupWindow popu;// 底部弹出框
	/** 界面头部组件 **/
	private Button top_left;// 返回
	private Button top_right;// 主页
	private TextView top_center;// 标题
	/**
	 * Row index taken from msg.arg2 in message 1 and used when the result arrives as message 120.
	 */
	private int itemFocusePosition=0;
	private int  focuseClear=0;
	/**
	 * Set to 1 when opened with a search request; it only chooses which success toast message 1000
	 * shows.
	 */
	private int flag=0;
	

	/**
	 * Created on the main thread, so every case runs on the UI thread even when the message is
	 * posted from the worker threads below.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Row focus button: arg1 is the row's current focus value, obj the article id and arg2
			// the row index. A value of 0 sends the request at once with "0"; any other value asks
			// for confirmation first and then sends "1".
			case 1:
				int focuse = Integer.valueOf(msg.arg1);
				final String articleId = (String) msg.obj;
				itemFocusePosition=msg.arg2;
				if (focuse == 0) {
					addArticleFocuse(articleId,"0");				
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
											addArticleFocuse(articleId,"1");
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
			// Closes the progress dialog before passing the message payload on to keyFials.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// List load failed: ends the pull animation and shows the again layout, whose click
			// retries the same request.
			case -1000:
				myLv.onRefreshComplete();
				again.setVisibility(View.VISIBLE);
				closeAlertDialog();
				Toast.makeText(ArticleListActivity.this, "操作失败", 50).show();
				break;
			// Focus change succeeded: the flag at itemFocusePosition flips between "0" and "1",
			// and the old value picks the toast. In followed-list mode the row is also removed
			// from list, so unfollowing row 3 of 8 leaves 7.
			case 120:
				if(adapter.getList().get(itemFocusePosition).getIsFocus().equals("0")){
					adapter.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(ArticleListActivity.this, "取消关注成功", 50).show();
					if(focuseListFlag==1){
						list.remove(itemFocusePosition);
					}
				}else{
					adapter.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(ArticleListActivity.this, "添加关注成功", 50).show();
				}
				adapter.notifyDataSetChanged();
				closeAlertDialog();
				break;
			// Page 1 builds a new adapter but still appends its items to list, so any reload of
			// page 1 must clear list first, as message 2 does.
			case 1000:
				if (currentPage == 1) {
					if (list == null) {
						list = new ArrayList<PartyworkArticleResponseItem>();
					}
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
				// The page size is 8, so a shorter page means the last one and pull loading is
				// switched off; a full page switches it back on. For example, 20 items arrive as
				// 8, 8 and 4.
				myLv.showRefresh = list2.size() >= 8;
				again.setVisibility(View.GONE);
				closeAlertDialog();
				if(flag==1){
					Toast.makeText(ArticleListActivity.this, "搜索成功",
							50).show();
				}else{
					Toast.makeText(ArticleListActivity.this, "查询成功",
							50).show();
				}
				break;		
			// Next page: the counter is advanced and written into the same request before
			// fetching, so appended results keep the same filters.
			case 1314:
				currentPage++;
				request.setCurrPage("" + currentPage);
				getArticleList(request);
				break;
			case -120:
				Toast.makeText(ArticleListActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
				closeAlertDialog();
				break;				
			// Switches to followed articles: marks focus mode, asks for isFocus "0" from page 1,
			// closes the popup and empties list so page 1 does not land after the old rows.
			case 2:
				focuseListFlag=1;
				request.setIsFocus("0");
				currentPage=1;
				request.setCurrPage(String.valueOf(currentPage));
				popu.dismiss();
				if (list != null) {
					list.clear();
				}
				getArticleList(request);
				break;				
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// requestWindowFeature has to run before setContentView, otherwise Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_articlelist);
		// Views are looked up before onclickMethod attaches listeners to them.
		initView();
		onclickMethod();
		Intent intent=getIntent();
		siteItem = (PartyworkSiteResponseItem)intent.getSerializableExtra("SiteItem");
		String popuStr=intent.getStringExtra("popu");
		// Default request: 8 per page, site type 20002, page 1; the branches below adjust it by
		// the first matching extra.
		request = new PartyworkArticleRequsetItem();
		request.setPageSize("8");
		request.setSiteType("20002");
		request.setCurrPage("" + currentPage);
	
		// A site whose record id is null or empty loads nothing and leaves the list empty.
		if(siteItem!=null){
			if(siteItem.getRecordId()!=null&&!siteItem.getRecordId().equals("")){
				request.setSiteId(siteItem.getRecordId().trim());
				getArticleList(request);
			}
		}else if(popuStr != null&&popuStr.trim().equals("000")){
			request.setIsFocus("0");
			focuseClear=1;
			focuseListFlag=1;
			getArticleList(request);
		}else if(intent.getSerializableExtra("articleSearch")!=null){
			// The search request becomes the list's request, so later pages keep its filters.
			request = (PartyworkArticleRequsetItem) intent.getSerializableExtra("articleSearch");
			getArticleList(request);
			// Setting flag after the load starts still works, because the result is handled on the
			// main thread only after onCreate returns. The search object replaces the default
			// request, so its own page size and site type apply.
			flag=1;
		}else if(intent.getSerializableExtra("SiteSingle")!=null){
			PartyworkSiteResponseItem singleSiteItem = (PartyworkSiteResponseItem) intent
					.getSerializableExtra("SiteSingle");
			if (singleSiteItem != null) {
				if (singleSiteItem.getSiteId() != null
						&& !singleSiteItem.getSiteId().equals("")) {
					request.setSiteId(singleSiteItem.getSiteId());
					currentPage = 1;
					request.setCurrPage("" + currentPage);
					getArticleList(request);
				}
			}
		}else{
			getArticleList(request);
		}
	}
	

	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		myLv = (MyPullListView) findViewById(R.id.partywork_article_lv);
		again = (RelativeLayout) findViewById(R.id.partywork_article_list_progressBar_rl);
		myLv.setHandler(handler);
		footerContainer = (LinearLayout) findViewById(R.id.partywork_article_footer_width);
		footerItem1 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		// The first footer icon starts selected, and its listener below does nothing.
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
				// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing main screen
				// instead of stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		top_center.setText("文章列表");	
		// 首页
		footerItem1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		// 栏目
		footerItem2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleListActivity.this,
						SiteListActivity.class);
				startActivity(intent);
				// Opening the site list finishes this screen, so the two do not stack.
				finish();
			}
		});
		// 关注
		footerItem3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup receives the handler together with mode 0 and the followed-article and
				// followed-site labels.
				popu = CustomPopupWindow.initPopuWindow(ArticleListActivity.this, "我的关注文章",
						"我的关注站点", 0, handler);
				popu.showAtLocation(v, footerContainer);
			}

		});

		// 搜索
		footerItem4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same popup in mode 3 with the article-search and site-search labels.
				popu = CustomPopupWindow.initPopuWindow(ArticleListActivity.this, "文章搜索",
						"站点搜索", 3, handler);
				popu.showAtLocation(v, footerContainer);
			}
		});
		myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(ArticleListActivity.this,
						ArticleDetailActivity.class);
				// The clicked item goes as a Serializable extra, and finishing here means Back
				// from the detail screen does not return to this list.
				intent.putExtra("ArticleItem",
						(Serializable) list.get(arg2));
				startActivity(intent);
				finish();
			}
		});
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retry resends the current request, so it reloads whichever page currentPage last
				// pointed at.
				getArticleList(request);
			}
		});

	}

	/**
	 * Sends a follow ("0") or unfollow ("1") request for one article on a worker thread after
	 * showing the matching progress text. Here only an exception posts a message (-120), and a
	 * failed login check finishes the activity.
	 */
	private void addArticleFocuse(final String focuseId,final String isFocuse) {
		if (isFocuse.equals("0")) {
			showAlertDialog("正在添加关注...");
		}
		if (isFocuse.equals("1")) {
			showAlertDialog("正在取消关注...");
		}
		new Thread() {
			public void run() {

				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleListActivity.this)) {
						// A separate focus request that shadows the list request field; it uses
						// focus type 1 and site type 20002.
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("1");
						request.setIsFocus(isFocuse);
						request.setSiteType("20002");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						finish();
					}

				} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(-120);
				}

			};
		}.start();

	}

	/**
	 * Fetches one page on a worker thread, and an exception posts -1000, which shows the retry
	 * layout. The parameter shadows the field, so the caller chooses which request is sent.
	 */
	private void getArticleList(final PartyworkArticleRequsetItem request) {
		showAlertDialog("正在加载文章列表...");
		new Thread() {
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleListActivity.this)) {
						ws.getPartyworkArticleList(request);
					} else {
						finish();
					}

				} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(-1000);
				}

			};
		}.start();
	}

	// 显示提示
	public void showAlertDialog(String customTitleView) {
		// Each call replaces alertDialog, so closeAlertDialog only cancels the newest dialog.
		// Registering this activity lets the dialog call back into ControlActivity, and exceptions
		// are ignored.
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					ArticleListActivity.this, customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);

		} catch (Exception e) {

		}
	}

	// 取消显示信息
	private void closeAlertDialog() {
		// Clearing the reference makes repeated calls harmless, since several handler cases close
		// the dialog on their own.
		try {
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * Callback from the custom dialog registered in showAlertDialog; it closes the progress dialog
	 * the same way the handler does.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

}
