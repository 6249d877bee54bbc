/*
 * Lets the user pick a site from a list sorted by letter and returns it to the caller. onCreate
 * starts a background thread that asks PartworkWebServices for the site list; results come back as
 * messages to MyHandler on the main looper. Message 2000 turns each site into a Content with its
 * first letter, sorts the list and shows it with an invisible header row and a letter side bar.
 * Every handled message closes the loading dialog. Tapping a row sets result code 2 with the
 * Content and finishes. A floating letter TextView is added to the window in initView and removed
 * in onDestroy.
 */
package com.zenralio.iserversvs.partywork.article.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.zenralio.iserverpay.sidebarutils.MyAdapter;
import com.zenralio.iserverpay.sidebarutils.PinyinComparator;
import com.zenralio.iserverpay.sidebarutils.SideBar;
import com.zenralio.iserversvs.partywork.common.HzPyUtil;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleSearchBySiteActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	/********************* 通用对象 *********************/
	private Button top_left, top_right;
	private TextView top_center;
	/********************* 列表对象 *********************/
	private List<PartyworkSiteResponseItem> list;
	private View head;
	// 右侧字母
	private ListView listview;// 列表对象
	private SideBar indexBar;// 字母对象
	private WindowManager mWindowManager;// 字母滑动对象
	private TextView mDialogText;// 字母滑动时屏幕中间显示居中框
	private MyAdapter adapter;// 列表适配器
	private MyHandler handler;
	// 请求
	private PartyworkSiteRequsetItem request;
	private Dialog alertDialog;
	private boolean status = false;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate with the current looper, the main one, before the worker thread
		// starts, so web-service replies are handled on the UI thread.
		handler = new MyHandler(Looper.myLooper());
		getWindow();
		// 隐藏标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search_by_site);

		initView();
		onclickMethod();
		request = new PartyworkSiteRequsetItem();
		// A very large page size, so every site arrives in one page.
		request.setPageSize("100000");
		request.setCurrPage("1");
		request.setSiteType("20001");
		getSiteList(request);
	}

	/**
	 * 将server获得的List 转换成现在的List
	 */
	private List<Content> changData(List<PartyworkSiteResponseItem> list) {
		List<Content> contents = new ArrayList<Content>();
		for (PartyworkSiteResponseItem item : list) {
			Content content = new Content();
			content.setName(item.getSiteFullName());
			content.setCityvalue(item.getSiteId());
			// Each site's first letter is stored on the Content along with its name and its id as
			// city value.
			String letter = HzPyUtil.getFirstAlpha(item.getSiteFullName());
			content.setLetter(letter);
			contents.add(content);
		}

		return contents;
	}

	/**
	 * 获取站点列表
	 */
	private void getSiteList(final PartyworkSiteRequsetItem request) {
		showAlertDialog("正在加载站点列表...");
		Thread thread = new Thread() {
			@Override
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					// A failed login check finishes the activity; any exception is turned into
					// message -2000.
					if (ws.ValidateLogin(ArticleSearchBySiteActivity.this)) {// 判断用户是否登录
						// 获取站点列表
						ws.getPartyworkSiteList(request);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-2000);
				}
			}
		};
		thread.start();
	}

	/**
	 * 设置点击事件
	 */
	private void onclickMethod() {
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_center.setText("选择站点");
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Position 0 is the header view added before the adapter, so it is ignored.
				if (position < 1) {
					return;
				}
				List<Content> adapterList = adapter.getAdapterList();
				// 减去列表头所占的位置
				Content content = adapterList.get(position - 1);
				Intent intent = new Intent();
				intent.putExtra("content", content);
				// Result code 2 is the only code ArticleSearchActivity handles.
				setResult(2, intent);
				finish();
			}
		});
	}

	/**
	 * 控件初始化
	 */
	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_right.setVisibility(View.INVISIBLE);

		listview = (ListView) findViewById(R.id.listview);
		indexBar = (SideBar) findViewById(R.id.mySideBar);
		int height = getWindowManager().getDefaultDisplay().getHeight();// 动态获取屏幕高度
		indexBar.setWidth(height);
		mDialogText = (TextView) LayoutInflater.from(this).inflate(
				R.layout.letter_list_position, null);
		mDialogText.setVisibility(View.INVISIBLE);// 首字母是默认不显示的
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The overlay is neither focusable nor touchable, so touches go on to the activity
		// underneath.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		// The view is attached straight to the window manager, so it must be removed in onDestroy.
		mWindowManager.addView(mDialogText, lp);
		indexBar.setTextView(mDialogText);
		head = LayoutInflater.from(this).inflate(R.layout.letter_head, null);

	}

	@Override
	protected void onDestroy() {
		if (mWindowManager != null && mDialogText != null) {
			mWindowManager.removeView(mDialogText);
		}
		super.onDestroy();
	}

	@Override
	public void ControlActivity() {
		// 关闭加载圈
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}

	public class MyHandler extends Handler {
		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Failure reply: closes the dialog and passes the message object to keyFials.
				case -1017:
					closeAlertDialog();
					keyFials(msg.obj);
					break;
				case -2000:
					// On error the letter bar is hidden, because no list is shown.
					indexBar.setVisibility(View.INVISIBLE);
					closeAlertDialog();
					break;
				case 2000:
					if (list == null) {
						list = new ArrayList<PartyworkSiteResponseItem>();
					}
					// The list is replaced by the message object.
					list = (List<PartyworkSiteResponseItem>) msg.obj; // 获取List
					List<Content> contents = changData(list);// 转化成插入字母的List
					Collections.sort(contents, new PinyinComparator());
					adapter = new MyAdapter(ArticleSearchBySiteActivity.this, contents);
					// The header is added before setAdapter, since older Android versions reject
					// addHeaderView after an adapter is set.
					listview.addHeaderView(head);
					head.setVisibility(View.INVISIBLE);
					listview.setAdapter(adapter);// 把列表加载上去
					indexBar.setListView(listview);// 把字母索引栏加载上去
					closeAlertDialog();
					break;
			}
		}
	}

	/**
	 * 关闭dialog
	 */
	private void closeAlertDialog() {
		try {
			// status is true only while a loading dialog is shown by showAlertDialog.
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}

	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			// The dialog is kept in alertDialog so closeAlertDialog can cancel it later;
			// exceptions are dropped.
			alertDialog = customAlertDialog
					.getCustomAlertDialog(this, customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}
	}
}
