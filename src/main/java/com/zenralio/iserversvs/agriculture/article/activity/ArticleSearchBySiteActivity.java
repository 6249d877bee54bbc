/*
 * Lists the sites of one site type so the user can pick one, then returns the pick to the caller.
 * onCreate builds a single large-page request, and getSiteList runs the web call on a background
 * thread behind a loading dialog. Results come back through MyHandler, which on message 2000 maps
 * the items to Content rows, sorts them with PinyinComparator and attaches them to the list and
 * its letter side bar. Tapping a row returns that Content with result code 2. A letter overlay is
 * added to the window in initView and removed in onDestroy.
 */
package com.zenralio.iserversvs.agriculture.article.activity;

import android.app.Dialog;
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

public class ArticleSearchBySiteActivity extends BaseActivity implements CustomAlertDilaogInterface{
	
	
	private List<PartyworkSiteResponseItem> list; 
	private MyAdapter adapter;
	private boolean status = false; 
	private SideBar indexBar;
	private PartyworkSiteRequsetItem request;
	private Dialog  alertDialog;
	private ListView listview;
	private View head;
	
	private TextView top_center;
	private Button top_right,top_left;
	
	private WindowManager mWindowManager;
	private TextView mDialogText;

	/**
	 * Bound to the looper of the thread creating the activity, so handleMessage runs there and may
	 * touch views even though messages are sent from a background thread.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search_by_site);
		initView();
		onclickMethod();
		request = new PartyworkSiteRequsetItem();
		// Page 1 with a page size of 100000 asks for the whole list in one call, since this screen
		// has no paging.
		request.setPageSize("100000");
		request.setCurrPage("1");
		request.setSiteType("20003");
		getSiteList(request);
		
	}
	
	/**
	 * Maps each response item to a Content row: full name for display, site ID as the value handed
	 * back to the caller, and the first-letter value from HzPyUtil for the side bar.
	 */
	private List<Content> changData(List<PartyworkSiteResponseItem> list){
	
		List<Content> l = new ArrayList<Content>();
		for(PartyworkSiteResponseItem item:list){
			Content content = new Content();
			
			content.setName(item.getSiteFullName());
			content.setCityvalue(item.getSiteId());
			String letter = HzPyUtil.getFirstAlpha(item.getSiteFullName());
			content.setLetter(letter);
			l.add(content);
		}
		
		return l;
	}
	
	private void getSiteList(final PartyworkSiteRequsetItem request){
		
		// Shown before the thread starts; each of the three message codes the handler handles
		// closes it.
		showAlertDialog("正在加载站点列表...");
		Thread basicThread = new Thread() {
			@Override
			public void run() {
				
					PartworkWebServices ws = new PartworkWebServices(handler);
				
				try {
					// The login check and the web call both run off the UI thread; results reach
					// the screen only as messages on handler.
					if (ws.ValidateLogin(ArticleSearchBySiteActivity.this) == true) {
						ws.getPartyworkSiteList(request);
					} else {
						finish();
					}
					
					
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception becomes message -2000, which hides the side bar and closes the
					// loading dialog.
					handler.sendEmptyMessage(-2000);
				}
				
			}
		};
		basicThread.start();
		
	
	}
	
	private void onclickMethod() {
		this.top_left.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				ArticleSearchBySiteActivity.this.finish();
			}
			
		} );
		this.top_center.setText("选择站点");
		this.listview.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// With the header at position 0, tapping the row at position 3 returns adapter
				// item 2.
				List<Content> mlistview_list = adapter.getAdapterList();
				// position 0 is the list header
				Content c = mlistview_list.get(arg2 -1);
				Intent intent = new Intent();
				intent.putExtra("content", c);
				// Result code 2 is the value ArticleSearchActivity checks before reading the
				// "content" extra.
				setResult(2, intent);
				finish();
			}
			
		} );
	
	}

	private void initView() {
		this.top_left=(Button) this.findViewById(R.id.top_menu_left_button);
		this.top_center=(TextView) this.findViewById(R.id.tv_traveltop_title);
		this.top_right=(Button) this.findViewById(R.id.top_menu_right_button);
		this.top_right.setVisibility(View.INVISIBLE);
		this.listview = (ListView) this.findViewById(R.id.listview);
		indexBar = (SideBar) this.findViewById(R.id.mySideBar);
		indexBar.setWidth(this.getWindowManager().getDefaultDisplay().getHeight());
		// Letter overlay handed to the side bar; it is added straight to the window manager, not
		// to the layout.
		mDialogText = (TextView) LayoutInflater.from(this).inflate(R.layout.letter_list_position, null);
		mDialogText.setVisibility(View.INVISIBLE);
		 
		
		
		 mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

		 // Not focusable or touchable, so the overlay never takes input from the list beneath it.
		 WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				 WindowManager.LayoutParams.WRAP_CONTENT,
				 WindowManager.LayoutParams.WRAP_CONTENT,
		  WindowManager.LayoutParams.TYPE_APPLICATION,   
		  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
		    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, 
		  PixelFormat.TRANSLUCENT);

		 mWindowManager.addView(mDialogText, lp);
		 indexBar.setTextView(mDialogText);
		 //初始化头标
		 head = LayoutInflater.from(this).inflate(R.layout.letter_head, null);
		 
	}

	
	
	@Override
	protected void onDestroy() {
		// The overlay sits outside the activity's view tree, so it has to be removed here or its
		// window would leak.
		if (mWindowManager != null && mDialogText != null) {
			mWindowManager.removeView(mDialogText);
		}
		super.onDestroy();
	}

	@Override
	public void ControlActivity() {
		this.closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
		
	}
	
	public void showAlertDialog(String ccustomTitleView) {
		try{
			this.status = true;
			/** 匹配自定义对话框title名称 */
			
			this.alertDialog = customAlertDialog.getCustomAlertDialog(this, ccustomTitleView);
			this.alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		}catch(Exception e){
		}
	}
	
	
	/**
	 * Clearing the field makes a second call harmless, since both the dialog callback and the
	 * handler close it.
	 */
	private void closeAlertDialog() {
		try {
			this.status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}
	
	
	public class MyHandler extends Handler {

		public MyHandler(Looper myLooper) {
			super(myLooper);
		}

		/**
		 * Message 2000 carries the site list in obj, -2000 marks failure, and -1017 passes obj to
		 * keyFials.
		 */
		public void handleMessage(Message msg) {
		
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case -2000: 
			
				indexBar.setVisibility(View.INVISIBLE);
				 
				//关闭加载框 
				ArticleSearchBySiteActivity.this.closeAlertDialog();
				break;
			case 2000:  
				if( list == null) {
					list = new ArrayList<PartyworkSiteResponseItem>();
				} 
				
				list = (List<PartyworkSiteResponseItem>)msg.obj;
				List<Content> l = changData(list);
				Collections.sort(l, new PinyinComparator());
				adapter = new MyAdapter(ArticleSearchBySiteActivity.this,l);
				// The header is added before setAdapter and only made invisible, so it still takes
				// position 0.
				listview.addHeaderView(head);
				head.setVisibility(View.INVISIBLE);
				listview.setAdapter(adapter);
				indexBar.setListView(listview);
				//关闭加载框 
				ArticleSearchBySiteActivity.this.closeAlertDialog();
				break;
}
}}
}
