/*
 * Shows one article passed in the launching Intent as a serialized item. It fills in the title,
 * publisher, date and focus state, and loads the article page into a WebView. The focus button and
 * the retry area start worker threads. Each thread checks the login and then calls a web-service
 * wrapper that is given the activity's Handler. The Handler's 120, -120 and -1017 cases update the
 * button and toast on the UI thread, and each closes the loading dialog that the request opened.
 * The article item is kept in a static field that the click handler and the Handler both read and
 * update.
 */
package com.zenralio.iserversvs.quotations.article.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.BarCodeRequest;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;

/**
 * 文章详情信息
 *
 */
public class ArticleDetailActivity extends BaseActivity implements CustomAlertDilaogInterface{
	
	
	private Button top_left;
	/**
	 * 抬头名字
	 */
	private TextView top_center;
	/**
	 * 返回首页
	 */
	private Button top_right;
	/**
	 * 重试按钮
	 */
	private RelativeLayout again;
	/**
	 * 文章标题
	 */
	private TextView title;
	/**
	 * 机构名称
	 */
	private TextView institutions;
	/**
	 * 发布时间
	 */
	private TextView time;
	/**
	 * 关注
	 */
	private Button focuse;
	/**
	 * web整体
	 */
	private WebView webView;
	/**
	 * Static, so every instance shares it and each onCreate overwrites it with the newly launched
	 * article.
	 */
	private static PartyworkArticleResponseItem item;
	private boolean status = false;
	private Dialog alertDialog;

	/**
	 * Created while the activity is built on the main thread, so it runs on that looper. Messages
	 * posted from the worker threads are therefore handled where views may be touched.
	 */
	private Handler handler = new Handler(){



		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 120:
				// 120 reports a successful toggle; the local flag is flipped to match without
				// reloading ("0" is focused, any other value is not).
				if(item.getIsFocus() != null && item.getIsFocus().trim().equals("0")){
					focuse.setSelected(false);
					Toast.makeText(ArticleDetailActivity.this, "取消关注成功", 50).show();
					item.setIsFocus("1");
					closeAlertDialog();
				}else{
					Toast.makeText(ArticleDetailActivity.this, "添加关注成功", 50).show();
					focuse.setSelected(true);
					item.setIsFocus("0");
					closeAlertDialog();
				}
				break;
			// Both failure cases close the loading dialog first, so it never stays open after an
			// error reply.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case -120:
				closeAlertDialog();
				Toast.makeText(ArticleDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		// The no-title feature must be requested before setContentView, or the framework rejects
		// it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_articledetail);
		initView();




		// Must run after initView, whose views it uses, and before the item is read, because it is
		// where webView gets assigned before loadUrl below.
		onclickMethod();

		// The extra is assumed to be present; a missing one leaves item null, and the next line
		// dereferences it.
		item = (PartyworkArticleResponseItem)getIntent().getSerializableExtra("ArticleItem");
		if(item.getArticleTitle()!= null && !item.getArticleTitle().equals("")){
			title.setText(item.getArticleTitle().trim());
		}else{
			title.setText("");
		}
		if(item.getPublishSite() != null && !item.getPublishSite().equals("")){
			institutions.setText(item.getPublishSite().trim());
		}else{
			institutions.setText("");
		}
		if(item.getPublishTime() != null && !item.getPublishTime().equals("")){
			// Only the first ten characters of the trimmed publish time are shown.
			time.setText("" + item.getPublishTime().trim().substring(0, 10));
		}else{
			time.setText("");
		}


		if(item.getArticleName()!= null && !item.getArticleName().equals("")){
			// For example, siteID "5", recordId "77" and articleName "a.html" give
			// PARTYWORKADDRESS_URL + "5/77/a.html". With no article name, the WebView is left
			// empty.
			String url = cloudServiceInfo.PARTYWORKADDRESS_URL+item.getSiteID()+"/"+item.getRecordId()+"/"+item.getArticleName();
			webView.loadUrl(url);
		}
		if(item.getIsFocus()!= null && !item.getIsFocus().equals("")){
			if(item.getIsFocus().trim().equals("0")){
				focuse.setSelected(true);
			}else{
				focuse.setSelected(false);
			}
		}else{
			focuse.setSelected(false);
		}

	}

	/**
	 * 设置监听
	 */
	private void onclickMethod() {
		top_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleDetailActivity.this, ArticleListActivity.class);
				startActivity(intent);
				finish();
			}
		});

		top_center.setText("文章详细");

		// The WebView is looked up here rather than in initView.
		webView=(WebView)findViewById(R.id.partywork_article_detail_webview);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// 如果不设置WebViewClient，请求会跳转系统浏览器
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
													String url) {
				// Returning true after loading the URL into this view marks the navigation as
				// handled here.
				view.loadUrl(url);
				return true;
			}
		});

		top_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//回到首页
				Intent intent = new Intent(ArticleDetailActivity.this,ForwardMain2Activity.class);
				// CLEAR_TOP returns to an existing main-screen instance and finishes everything
				// above it in the task, this activity included.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getArticleDetail();
			}
		});

		focuse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request asks for the opposite of the current state: a focused article ("0")
				// sends "1" to cancel, and anything else sends "0" to add. The item itself only
				// flips when the Handler receives 120.
				if(item.getIsFocus() != null && item.getIsFocus().trim().equals("0")){
					addArticleFocuse(item.getRecordId(),"1");
				}else{
					addArticleFocuse(item.getRecordId(),"0");
				}


			}
		});
	}

	/**
	 * 关注文章
	 * @param focuseId
	 * @param isFocuse
	 */
	private void addArticleFocuse(final String focuseId, final String isFocuse) {
		// Only "0" and "1" reach here, so exactly one progress message is shown.
		if(isFocuse.equals("0")){
			showAlertDialog("正在添加关注...");
		}
		if(isFocuse.equals("1")){
			showAlertDialog("正在取消关注...");
		}
		// The network call runs off the main thread. A failed login check finishes the activity,
		// and any exception posts -120 so the dialog is closed.
		new Thread(){
			public void run() {
				// The wrapper is given the Handler so it can post its result codes back to this
				// activity.
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleDetailActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("1");
						request.setIsFocus(isFocuse);
						request.setSiteType("20004");
						ws.getPartyworkAddCancleFocuse(request);
					}else{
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
	 * 获取资源
	 */
	private void initView(){
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		again = (RelativeLayout) findViewById(R.id.partywork_article_detail_progressBar_rl);
		title = (TextView) findViewById(R.id.partywork_article_detail_title);
		institutions = (TextView) findViewById(R.id.partywork_article_detail_institutions);
		time = (TextView) findViewById(R.id.partywork_article_detail_time);
		focuse = (Button) findViewById(R.id.partywork_article_detail_focuse);
	}

	/**
	 * 获取二维码
	 */
	private void getArticleDetail() {
		// Despite the method name, this requests a dynamic barcode. The refresh type is "01" when
		// cloudServiceInfo.BARCODE is set and "02" otherwise, and the reply arrives through the
		// same Handler.
		showAlertDialog("正在加载文章内容...");
		new Thread(){
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleDetailActivity.this)) {
						if(cloudServiceInfo.BARCODE){
							BarCodeRequest request = new BarCodeRequest();
							request.setBarCodeDesc("动态识别码");
							request.setBarCodeType("01");
							request.setBarCodeRefreshTpye("01");
							ws.getBarCode(request);
						}else{
							BarCodeRequest request = new BarCodeRequest();
							request.setBarCodeDesc("动态识别码");
							request.setBarCodeType("01");
							request.setBarCodeRefreshTpye("02");
							ws.getBarCode(request);
						}
					}else{
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			};
		}.start();
	}

	@Override
	public void ControlActivity() {
		// Called back through the dialog interface registered in showAlertDialog, and it simply
		// dismisses the loading dialog.
		closeAlertDialog();

	}


	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * 显示加载框
	 * @param customTitleView
	 */
	public void showAlertDialog(String customTitleView) {
		// The dialog is kept in alertDialog so closeAlertDialog can cancel it later. Any exception
		// while building or showing it is ignored, which leaves no dialog on screen.
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					ArticleDetailActivity.this, customTitleView);
			alertDialog.show();
			customAlertDialog
					.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}
	}

	/**
	 * 关闭加载框
	 */
	private void closeAlertDialog() {
		// Nulling the field after cancel makes repeated calls do nothing.
		try {
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}

}
