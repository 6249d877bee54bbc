/*
 * Shows a paged list of articles loaded from a web service and lets the user follow or unfollow
 * each article. onCreate builds one shared request with page size 8 and site type 20003, then
 * picks its filter from the intent extras. Network calls run on background threads that get the
 * handler, and the handler's message codes then drive the UI: it appends pages, turns pull-to-load
 * on or off, flips follow flags and shows the retry layout. The fields list, request, currentPage
 * and itemFocusePosition are shared between these message cases, and a single loading dialog field
 * is opened before each call and closed by the handler.
 */
package com.zenralio.iserversvs.agriculture.article.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.zenralio.iserversvs.agriculture.commom.CustomPopupWindow;
import com.zenralio.iserversvs.agriculture.site.activity.SiteListActivity;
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

/**
 * The article list activity
 */
public class ArticleListActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private Button top_left; // top left button
	private Button top_right; // top right button
	private TextView top_center;
	
	/**
	 * Pull list that is given the handler in initView, so it can post messages such as the
	 * load-more code.
	 */
	private MyPullListView myLv;
	/**
	 * Single request object reused for every page; only its page number changes, so filters carry
	 * over to later pages.
	 */
	private PartyworkArticleRequsetItem request;
	/**
	 * All pages loaded so far; the adapter is built over it and item clicks index into it.
	 */
	private List<PartyworkArticleResponseItem> list;
	/**
	 * Holds only the most recent page, whose size decides whether more pages can be loaded.
	 */
	private List<PartyworkArticleResponseItem> list2;
	/**
	 * Retry layout: shown after a failed load, hidden after a successful one, and a click on it
	 * repeats the request.
	 */
	private RelativeLayout again;
	private PartyworkSiteResponseItem siteItem;
	private ArticleListAdapter adapter;
	private CustomPopupWindow popu;
	
	/**
	 * Set to 1 while the followed-articles list is shown; in that mode a successful unfollow also
	 * removes the row from list.
	 */
	private int focuseListFlag = 0;
	
	private Dialog alertDialog;
	private boolean status = false;			// The flag of alert dialog
	
	
	private LinearLayout footerContainer;
	private ImageView footerTab1;
	private ImageView footerTab2;
	private ImageView footerTab3;
	private ImageView footerTab4;
	
	private int currentPage = 1;
	/**
	 * Written in case 1 and read in case 120, so it links a follow request to its reply.
	 */
	private int itemFocusePosition = 0;
	private int focuseClear = 0;
	/**
	 * Set to 1 when opened from a search; it only selects the success toast text.
	 */
	private int flag = 0;
	/**
	 * Created while the activity is constructed on the main thread, so every case below runs on
	 * the UI thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Passes the message object to keyFials after closing the loading dialog.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// Sent when a list request throws: ends the pull refresh and offers the retry layout.
			case -1000:
				myLv.onRefreshComplete();
				again.setVisibility(View.VISIBLE);
				closeAlertDialog();
				Toast.makeText(ArticleListActivity.this, "操作失败", 50).show();
				break;
			// arg1 is the follow state, obj is the article id and arg2 is the row position; a
			// state of 0 follows at once, and any other value asks for confirmation first.
			case 1:
				final int focuse = Integer.valueOf(msg.arg1);
				final String articleId = (String) msg.obj;
				itemFocusePosition = msg.arg2;			//The position ,change status after return
				
				if(focuse == 0){
					addArticleFocuse(articleId, "0");
				}
				else{
					// This local variable shadows the field, so closeAlertDialog never cancels
					// this confirmation dialog.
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
											// Sending "1" cancels the follow, as opposed to "0" in
											// the branch above.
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
			// Switches to the followed-articles view: it filters by "0" and restarts at page 1.
			// The list is cleared, so the first-page branch of case 1000 rebuilds the adapter from
			// the new results only.
			case 2:
				focuseListFlag = 1;				//观察界面当前标签， 为1时，
				request.setIsFocus("0");
				currentPage = 1;
				request.setCurrPage(new StringBuilder(String.valueOf(currentPage)).toString());
				popu.dismiss();
				if (list != null) list.clear();
				getArticleList(request);
				break;
			case 120:
				// Follow request succeeded: the row's flag is flipped, "0" becomes "1" with the
				// unfollow toast and any other value becomes "0" with the follow toast.
				if(adapter.getList().get(itemFocusePosition).getIsFocus().equals("0")){
					adapter.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(ArticleListActivity.this, "取消关注成功", 50).show();
					if(focuseListFlag == 1){
						// In the followed-articles view an unfollowed article no longer belongs,
						// so it is dropped from list.
						list.remove(itemFocusePosition);
					}
				}
				else{
					adapter.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(ArticleListActivity.this, "添加关注成功", 50).show();
				}
				adapter.notifyDataSetChanged();
				closeAlertDialog();
				break;
			case -120:
				Toast.makeText(ArticleListActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
				closeAlertDialog();
				break;
			// A page arrived in obj. Page 1 creates the lists and a new adapter; later pages are
			// appended and the existing adapter is notified.
			case 1000:
				if(currentPage == 1){
					if (list == null) {
						list = new ArrayList<PartyworkArticleResponseItem>();
					}
					if (list2 == null) {
						list2 = new ArrayList<PartyworkArticleResponseItem>();
					}
					list2 = (List<PartyworkArticleResponseItem>) msg.obj;
					list.addAll(list2);
					adapter = new ArticleListAdapter(ArticleListActivity.this, list, myLv, handler);
					myLv.setAdapter(adapter);
				}
				else{
					list2 = (List<PartyworkArticleResponseItem>) msg.obj;
					list.addAll(list2);
					adapter.notifyDataSetChanged();				
				}

				myLv.onRefreshComplete();
				
				// The request page size is 8, so a page with fewer than 8 items is the last one
				// and pull-to-load is turned off; a full page turns it back on. For example, with
				// 19 articles the pages hold 8, 8 and 3, and the stop happens after the third.
				myLv.showRefresh = list2.size() >= 8;
				
				// Data is on screen, so the retry layout is hidden and the loading dialog closed.
				again.setVisibility(View.GONE);
				closeAlertDialog();
				// onCreate sets flag before returning, and this case can only run after that, so a
				// search always shows the search toast.
				if(flag == 1){
					Toast.makeText(ArticleListActivity.this, "搜索成功", 50).show();
				}
				else{
					Toast.makeText(ArticleListActivity.this, "查询成功", 50).show();
				}
				break;
			case 1314: // Load More
				// The shared request gets the next page number, so the next page uses the same
				// filters.
				currentPage = currentPage + 1;
				request.setCurrPage("" + currentPage);
				getArticleList(request);
				break;
			}
		};
	};
	@Override
	/**
	 * 创建界面，获取站点信息之后，进行查询 
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// The no-title feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_articlelist);
		// initView has to run before onclickMethod, because the listeners are attached to the
		// views it looks up.
		initView();
		onclickMethod();
		Intent intent = getIntent();
		siteItem = (PartyworkSiteResponseItem) intent.getSerializableExtra("SiteItem");
		String popuStr = intent.getStringExtra("popu");
		request = new PartyworkArticleRequsetItem();
		request.setPageSize("8");
		request.setSiteType("20003");
		request.setCurrPage(""+currentPage);
		// A site item with an empty record id loads nothing, and none of the other branches are
		// tried.
		if (siteItem != null) {
			if (siteItem.getRecordId() != null
					&& !siteItem.getRecordId().equals("")) {
				request.setSiteId(siteItem.getRecordId().trim());
				getArticleList(request);
			}
		}else if(popuStr!=null && popuStr.trim().equals("000")){//捕获popuwindow 的参数，从而判断从哪里进入
			// Marks followed-articles mode, so later unfollows remove rows from the list.
			request.setIsFocus("0");
			focuseClear = 1;
			focuseListFlag = 1;
			getArticleList(request);
		}else if(intent.getSerializableExtra("articleSearch") != null){
			// The search request becomes the list's request, so later pages keep its filters.
			request = (PartyworkArticleRequsetItem)intent.getSerializableExtra("articleSearch");
			getArticleList(request);
			flag = 1;
		}else if(intent.getSerializableExtra("SiteSingle") != null){
			PartyworkSiteResponseItem item = (PartyworkSiteResponseItem)intent.getSerializableExtra("SiteSingle");
			if(item != null && item.getSiteId() != null&& !item.getSiteId().equals("")){
				request.setSiteId(item.getSiteId());
				currentPage = 1;
				request.setCurrPage(""+currentPage);
				getArticleList(request);
			}
		}
		else {
			// With no recognised extra, the list is loaded with only the default page and site
			// type.
			getArticleList(request);
		}
	}
	
	/**
	 * init all component
	 */
	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		
		myLv = (MyPullListView) findViewById(R.id.partywork_article_lv);
		again = (RelativeLayout) findViewById(R.id.partywork_article_list_progressBar_rl);
		myLv.setHandler(handler);
		
		footerContainer = (LinearLayout) findViewById(R.id.partywork_article_footer_width);
		
		footerTab1 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		// Marks the article tab as the current footer tab.
		footerTab1.setSelected(true);
		footerTab2 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
		footerTab3 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
		footerTab4 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);
		
	}
	
	/**
	 * onclick method
	 */
	private void onclickMethod() {
		// Top
		top_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleListActivity.this,
						ForwardMain2Activity.class);
				// CLEAR_TOP returns to an existing ForwardMain2Activity instance in the task and
				// removes the activities above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		top_center.setText("文章列表");
		
		// Current tab
		footerTab1.setOnClickListener(new OnClickListener() {
			// Already on this tab, so clicking it does nothing.
			@Override
			public void onClick(View v) {
			}
		});
		// Site list
		footerTab2.setOnClickListener(new OnClickListener() {      
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleListActivity.this,
						SiteListActivity.class);
				startActivity(intent);
				// Finishing keeps this screen off the back stack when the user moves to the site
				// list.
				finish();
			}
		});
		// Favorites
		footerTab3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup receives the handler, so its choices come back as messages; code 2
				// resets to followed articles.
				popu = CustomPopupWindow.initPopuWindow(ArticleListActivity.this, "我的关注文章", "我的关注站点", 0, handler);
				popu.showAtLocation(v, footerContainer);
			}		
		});
		// Search
		footerTab4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popu= CustomPopupWindow.initPopuWindow(ArticleListActivity.this, "文章搜索", "站点搜索", 3, handler);
				popu.showAtLocation(v, footerContainer);
			}
		});
		
		
		
		myLv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(ArticleListActivity.this, ArticleDetailActivity.class);
				// The click position indexes list directly, and this screen finishes after opening
				// the detail view.
				intent.putExtra("ArticleItem", (Serializable)list.get(arg2));
				startActivity(intent);
				finish();
			}
		});
		
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Repeats the shared request, including whatever page number it currently holds.
				getArticleList(request);
			}
		});
		
	}
	
	/**
	 * Add focuse function is different from focus cancel
	 * according to the flag : isFocuse = 0 means focuse
	 */
	private void addArticleFocuse(final String focuseId,final String isFocuse) {
		// The dialog text depends on the flag; a value other than "0" or "1" shows no dialog but
		// is still sent.
		if(isFocuse.equals("0")){
			showAlertDialog("正在添加关注...");
		}
		if(isFocuse.equals("1")){
			showAlertDialog("正在取消关注...");
		}
		// The network call runs off the UI thread; the service object gets the handler, and this
		// thread sends -120 itself on an exception.
		new Thread() {
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					// If the session cannot be obtained, the activity finishes instead of sending
					// the request. Exceptions are printed and reported as -120.
					if (ws.ValidateLogin(ArticleListActivity.this)) {			//To obtain session
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("1");
						request.setIsFocus(isFocuse);
						// Uses the same site type as the list request built in onCreate.
						request.setSiteType("20003");
						
						ws.getPartyworkAddCancleFocuse(request);
					} else
						finish();
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			}
		}.start();
	}
	
	
	/**
	 * Opens the loading dialog, then fetches one page on a background thread; results and failures
	 * come back as handler messages 1000 and -1000.
	 */
	private void getArticleList(final PartyworkArticleRequsetItem request) {
		showAlertDialog("正在加载文章列表...");
		new Thread() {
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleListActivity.this)) {			//To obtain session
						
						ws.getPartyworkArticleList(request);
						
					} else
						finish();
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-1000);
				}
			}
		}.start();
	}
	
	/**
	 * Callback from the custom dialog interface; it only dismisses the loading dialog.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}
	/**
	 * Creates a new dialog in the shared field and registers this activity for its callbacks; any
	 * exception is ignored and no dialog is shown.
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
	 * Nulls the field after cancelling, so extra calls from several handler cases do nothing.
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Dialog click callback required by the interface; nothing is done here.
	 */
	@Override
	public void onCsutomDialogInterfaceclick() {
	}


}
