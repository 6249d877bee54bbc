/*
 * Shows every site of type "20004" in a letter-indexed list and returns the one the user taps.
 * onCreate sends a single request with a very large page size on a background thread through
 * PartworkWebServices, which reports back to MyHandler. On message 2000, the sites are converted
 * to Content, sorted with PinyinComparator and shown behind an invisible header with a SideBar
 * index. On -1017 or -2000, the handler closes the loading dialog. A tap returns the Content under
 * "content" with result code 2. A floating letter view is added to the WindowManager in initView
 * and removed in onDestroy.
 */
package com.zenralio.iserversvs.quotations.article.activity;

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
	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private ListView listview;
	private MyAdapter adapter;
	private SideBar indexBar;
	private TextView mDialogText;
	private WindowManager mWindowManager;
	private boolean status = false;
	/**
	 * Built with the looper of the thread that creates the activity, so messages posted from the
	 * worker thread are handled on that thread and can touch the views.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());
	private Dialog alertDialog;
	private List<PartyworkSiteResponseItem> list;
	/**
	 * Added as list row 0, so every site's list position is one more than its adapter index.
	 */
	private View head;
	private PartyworkSiteRequsetItem request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search_by_site);
		initView();
		onclickMethod();

		request = new PartyworkSiteRequsetItem();
		// The page size is large enough that one request fetches the whole site list.
		request.setPageSize("100000");
		request.setCurrPage("1");
		request.setSiteType("20004");
		getSiteList(request);
	}

	/**
	 * Maps each response item, keeping order, to a Content with the full name, the site id as
	 * cityvalue and the first letter from HzPyUtil for sorting and indexing.
	 */
	private List<Content> changData(List<PartyworkSiteResponseItem> list) {

		List<Content> l = new ArrayList<Content>();
		for (PartyworkSiteResponseItem item : list) {
			Content content = new Content();
			content.setName(item.getSiteFullName());
			content.setCityvalue(item.getSiteId());
			String letter = HzPyUtil.getFirstAlpha(item
					.getSiteFullName());
			content.setLetter(letter);

			l.add(content);
		}

		return l;
	}

	private void getSiteList(final PartyworkSiteRequsetItem request) {

		// The loading dialog is opened before the thread starts and closed by the handler or by
		// ControlActivity.
		showAlertDialog("正在加载站点列表...");
		Thread thread = new Thread() {
			public void run() {

				// The service gets the handler, so its results come back as messages to MyHandler.
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {

					// If the login check fails, the activity finishes without sending the request.
					if (ws.ValidateLogin(ArticleSearchBySiteActivity.this)) {
						ws.getPartyworkSiteList(request);
					} else {
						ArticleSearchBySiteActivity.this.finish();
					}
				} catch (Exception e) {
					// Exceptions are printed and reported as -2000, which closes the dialog.
					e.printStackTrace();
					handler.sendEmptyMessage(-2000);
				}
			}
		};
		thread.start();
	}

	private void onclickMethod() {
		// top left button operation
		top_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				ArticleSearchBySiteActivity.this.finish();
			}
		});
		top_center.setText("选择站点");

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// position 0 is the header view
				if (position < 1) {
					return;
				}
				List<Content> mlistview_list = adapter.getAdapterList();
				Content c = mlistview_list.get(position - 1);
				Intent intent = new Intent();
				intent.putExtra("content", c);
				// Result code 2 is the only code ArticleSearchActivity reads.
				setResult(2, intent);
				finish();

			}
		});

	}

	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_right.setVisibility(View.INVISIBLE);

		listview = (ListView) findViewById(R.id.listview);

		indexBar = (SideBar) findViewById(R.id.mySideBar);
		indexBar.setWidth(getWindowManager().getDefaultDisplay().getHeight());
		mDialogText = (TextView) LayoutInflater.from(this).inflate(
				R.layout.letter_list_position, null);
		mDialogText.setVisibility(View.INVISIBLE);
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The overlay is translucent and neither focusable nor touchable, so it shows the current
		// letter without taking input from the list.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,

				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		// The overlay must stay attached until onDestroy removes it.
		mWindowManager.addView(mDialogText, lp);
		indexBar.setTextView(mDialogText);

		head = LayoutInflater.from(this).inflate(R.layout.letter_head, null);

	}

	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	@Override
	protected void onDestroy() {
		// Removes the overlay added in initView so its window is not left attached after the
		// activity is gone.
		if (mWindowManager != null && mDialogText != null) {
			mWindowManager.removeView(mDialogText);
		}
		super.onDestroy();
	}

	public void showAlertDialog(String msg) {

		// Any failure while showing the dialog is ignored, so loading continues with no dialog.
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this, msg);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}
	}

	private void closeAlertDialog() {

		try {
			status = false;
			// Clearing the field makes a second close call do nothing.
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}

	public class MyHandler extends Handler {
		public MyHandler(Looper loop) {
			super(loop);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 2000:
				if (list == null) {
					list = new ArrayList<PartyworkSiteResponseItem>();
				}

				// msg.obj must hold a List of PartyworkSiteResponseItem; the cast is unchecked.
				list = (List<PartyworkSiteResponseItem>) msg.obj;

				List<Content> l = changData(list);
				Collections.sort(l, new PinyinComparator());

				adapter = new MyAdapter(ArticleSearchBySiteActivity.this, l);
				// The header is added before setAdapter, which older ListView versions require.
				listview.addHeaderView(head);
				head.setVisibility(View.INVISIBLE);
				listview.setAdapter(adapter);

				indexBar.setListView(listview);
				closeAlertDialog();
				break;

			case -1017:
				closeAlertDialog();
				// Passes the message payload to the inherited keyFials.
				keyFials(msg.obj);
				break;
			case -2000:
				// On failure, the index bar is hidden because there is no list to index.
				indexBar.setVisibility(View.INVISIBLE);
				closeAlertDialog();
				break;
			}
		}
	}
}
