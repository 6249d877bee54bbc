/*
 * Lets the user pick a site from a list fetched from the web service and returns it to the caller
 * with result code 2. onCreate requests every site of one type on a background thread.
 * PartworkWebServices posts its outcome to MyHandler, which runs on the looper the activity was
 * created on, so list and adapter work happens there. On success the sites become Content items,
 * get sorted, and are shown with a hidden header and a side letter bar. A floating letter view
 * added to the window in initView is removed in onDestroy.
 */
package com.zenralio.iserversvs.government.article.activity;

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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
	private ListView listview;
	private MyAdapter adapter;
	private Button top_left;
	private Button top_right;
	private TextView top_center;
	private boolean status = false;
	private PartyworkSiteRequsetItem request;
	private Dialog alertDialog;
	private List<PartyworkSiteResponseItem> list;
	private SideBar indexBar;
	private WindowManager mWindowManager;
	private TextView mDialogText;
	private View head;
	/**
	 * Created during construction, so it is bound to the thread that builds the activity, and its
	 * messages run there rather than on the loading thread.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search_by_site);
		initView();
		onclickMethod();
		request = new PartyworkSiteRequsetItem();
		// Asks for page 1 with a page size of 100000, so one call covers up to that many sites and
		// no paging is done.
		request.setPageSize("100000");
		request.setCurrPage("1");
		request.setSiteType("20002");
		getSiteList(request);
	}

	/**
	 * 将PartyworkSiteResponseItem转化成给inexbar用的Content对象
	 */
	private List<Content> changData(List<PartyworkSiteResponseItem> list) {
		// Copies each site into a Content: the full name becomes the name, the site id becomes the
		// city value, and the letter is the first letter HzPyUtil derives from the full name.
		// ArticleSearchActivity later reads back the name and the city value.
		List<Content> l = new ArrayList<Content>();
		for (PartyworkSiteResponseItem item : list) {
			Content content = new Content();
			content.setName(item.getSiteFullName());
			content.setCityvalue(item.getSiteId());
			String letter = HzPyUtil.getFirstAlpha(item.getSiteFullName());
			content.setLetter(letter);
			l.add(content);
		}
		return l;
	}

	/**
	 * 获取站点列表
	 */
	private void getSiteList(final PartyworkSiteRequsetItem request) {
		// The wait dialog opens before the thread starts, and MyHandler closes it on success, on
		// -2000 or on -1017.
		showAlertDialog("正在加载站点列表...");
		new Thread() {
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					// If the login check fails, the screen closes without a result, so the caller
					// keeps its previous site.
					if (ws.ValidateLogin(ArticleSearchBySiteActivity.this)) {
						ws.getPartyworkSiteList(request);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception during the call becomes message -2000, which hides the letter
					// bar and closes the wait dialog, leaving the list empty.
					handler.sendEmptyMessage(-2000);
				}
			}
		}.start();
	}

	/*
	 * 事件处理
	 */
	private void onclickMethod() {
		top_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_center.setText("选择站点");
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// With the header first, tapping the first site gives position 1 and reads element
				// 0 of the sorted adapter list.
				List<Content> mlistview_list = adapter.getAdapterList();
				// position 0 is the list header
				Content c = mlistview_list.get(position - 1);
				Intent intent = new Intent();
				intent.putExtra("content", c);
				// Result code 2 is the value ArticleSearchActivity checks before it reads the
				// content extra.
				ArticleSearchBySiteActivity.this.setResult(2, intent);
				finish();
			}

		});
	}

	/**
	 * 初始化界面
	 */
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
		mWindowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// The letter view floats above the activity as its own window; it is neither touchable nor
		// focusable, so touches pass to the list and side bar beneath it.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// The view is added straight to the window manager rather than to the layout, so it must
		// be removed by hand in onDestroy or its window would outlive the activity.
		mWindowManager.addView(mDialogText, lp);
		indexBar.setTextView(mDialogText);
		head = LayoutInflater.from(this).inflate(R.layout.letter_head, null);
	}

	@Override
	public void onDestroy() {
		if (mWindowManager != null && mDialogText != null) {
			mWindowManager.removeView(mDialogText);
		}
		super.onDestroy();
	}

	@Override
	public void ControlActivity() {
		// Callback from the custom dialog; here it only closes the wait dialog.
		closeAlertDialog();

	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}

	/**
	 * 打开等待
	 */
	public void showAlertDialog(String customTitleView) {
		status = true;
		// Any failure while building or showing the dialog is ignored, so loading goes on without
		// a wait dialog.
		try {
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}

	}

	/**
	 * 关闭等待
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				// Dropping the reference makes a second close call a no-op.
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}

	public class MyHandler extends Handler {

		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				// The wait dialog closes first, then the message object is passed on to keyFials.
				keyFials(msg.obj);
				break;
			// site list failed to load
			case -2000:
				indexBar.setVisibility(View.INVISIBLE);
				closeAlertDialog();
				break;
			// site list loaded
			case 2000:
				if (list == null) {
					list = new ArrayList<PartyworkSiteResponseItem>();
				}
				// The response list replaces any earlier value; msg.obj is cast unchecked, so it
				// must hold PartyworkSiteResponseItem objects.
				list = (List<PartyworkSiteResponseItem>) msg.obj;
				List<Content> l = changData(list);
				Collections.sort(l, new PinyinComparator());
				adapter = new MyAdapter(ArticleSearchBySiteActivity.this, l);
				// The header is added before setAdapter and is hidden, but it still takes position
				// 0, which is why the click handler subtracts one.
				listview.addHeaderView(head);
				head.setVisibility(View.INVISIBLE);
				listview.setAdapter(adapter);
				// The side bar is given the list only after the sorted adapter is attached.
				indexBar.setListView(listview);
				closeAlertDialog();
				break;
			}
		}
	}
}
