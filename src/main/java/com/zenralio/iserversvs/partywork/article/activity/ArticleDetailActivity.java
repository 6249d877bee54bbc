/*
 * Shows one party-work article passed in the launching intent: it fills the title, site and time
 * labels from the item, loads the article page into a WebView, and lets the user toggle a focus
 * flag on it. The focus toggle and the retry action each run a login check and a web-service call
 * on a new thread. Results come back as messages to the shared handler, which closes the progress
 * dialog and updates the button and the item. The item's isFocus value "0" means focused, and the
 * button's selected state mirrors it.
 */
package com.zenralio.iserversvs.partywork.article.activity;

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

public class ArticleDetailActivity extends BaseActivity implements CustomAlertDilaogInterface{

	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private RelativeLayout again;
	/**
	 * Static, so the handler and the click listeners read the same item that onCreate stored from
	 * the intent extra.
	 */
	private static PartyworkArticleResponseItem item;
	private TextView title;
	private TextView institutions;
	private TextView time;
	private Button focuse;
	private Dialog alertDialog;
	private WebView webView;
	/**
	 * Set true when the progress dialog is shown and false when it is closed.
	 */
	private boolean status = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The no-title feature is requested before setContentView, as Android requires.
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);//  这句代码是去掉标题
		setContentView(R.layout.activity_partywork_articledetail);
		// Views must be bound before onclickMethod, which attaches listeners to them.
		initView();
		onclickMethod();
		// Expects a serializable item under the "ArticleItem" extra; every later field read goes
		// through it.
		item = (PartyworkArticleResponseItem) getIntent().getSerializableExtra("ArticleItem");
		if (item.getArticleTitle()!=null&&!item.getArticleTitle().equals("")) {
			title.setText(item.getArticleTitle().trim());
		}else {
			title.setText("");
		}
		if (item.getPublishSite()!=null&&!item.getPublishSite().equals("")) {
			institutions.setText(item.getPublishSite().trim());
		}else {
			institutions.setText("");
		}
		if (item.getPublishTime()!=null&&!item.getPublishTime().equals("")) {
			// Keeps only the first ten characters of the trimmed publish time.
			time.setText(item.getPublishTime().trim().substring(0, 10)+"");
		}else {
			time.setText("");
		}
		if (item.getArticleName()!=null&&!item.getArticleName().equals("")) {
			// The page URL is the configured base followed by siteID/recordId/articleName; no page
			// is loaded when the article name is null or empty.
			String url = cloudServiceInfo.PARTYWORKADDRESS_URL+item.getSiteID()+"/"+item.getRecordId()+"/"+item.getArticleName();
			webView.loadUrl(url);
		}
		if (item.getIsFocus()!=null&&!item.getIsFocus().equals("")) {
			// "0" marks a focused article, so the button starts selected; a null, empty or other
			// value leaves it unselected.
			if(item.getIsFocus().trim().equals("0")){
				focuse.setSelected(true);
			}else{
				focuse.setSelected(false);
			}
		}else{
			focuse.setSelected(false);
		}
		
	}
	private void onclickMethod() {
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back opens a fresh list screen and finishes this one rather than simply
				// returning.
				Intent intent = new Intent(ArticleDetailActivity.this, ArticleListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		top_center.setText("文章详细");
		
		webView = (WebView) findViewById(R.id.partywork_article_detail_webview);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// Link clicks load inside this WebView; returning true stops the system from handing the
		// URL to another app.
		webView.setWebViewClient(new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
					String url) {
				view.loadUrl(url);
				return true;
			}
		});
		
		top_right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(ArticleDetailActivity.this,ForwardMain2Activity.class);
				// CLEAR_TOP removes activities above ForwardMain2Activity if it is already in the
				// task.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				startActivity(intent);
			}
		});
		
		
		again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				getArticleDetail();
			}
		});
		
		focuse.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Sends the opposite state: a focused ("0") article gets "1" to cancel, and any
				// other value gets "0" to add.
				if(item.getIsFocus()!=null&&item.getIsFocus().trim().equals("0")){
					
					addArticleFocuse(item.getRecordId(), "1");
				}else{
					
					addArticleFocuse(item.getRecordId(), "0");
				}
			}
		});
	}
	
	/**
	 * isFocuse "0" shows the adding message and "1" the cancelling message; other values show no
	 * dialog but still send the request.
	 */
	private void addArticleFocuse(final String focuseId, final String isFocuse) {
       if (isFocuse.equals("0")) {
    	   showAlertDialog("正在添加关注...");
		}
       if(isFocuse.equals("1")){
    	   showAlertDialog("正在取消关注...");
       }
				Thread th = new Thread() {
					@Override
					public void run() {

						// 获取数据
						PartworkWebServices ws = new PartworkWebServices(
								handler);

						try {

							boolean bResult = ws
									.ValidateLogin(ArticleDetailActivity.this);
							// A failed login check finishes the activity from the worker thread
							// without sending a message, so the dialog is left as is.
							if (bResult) {
								
								PartyworkFocuseRequset request = new PartyworkFocuseRequset();
								request.setFocusId(focuseId);
								// The focus type is fixed at "1" and the site type at "20001" for
								// every request.
								request.setFocusType("1");
								request.setIsFocus(isFocuse);
								request.setSiteType("20001");
								ws.getPartyworkAddCancleFocuse(request);
								
								
							} else {

								// 取消当前的Activity
								ArticleDetailActivity.this.finish();
							}
						} catch (Exception e) {

							e.printStackTrace();
							// Any exception becomes message -120, which closes the dialog and
							// shows a failure toast on the UI thread.
							handler.sendEmptyMessage(-120);
						}

					}
				};// 启动线程
				th.start();
	}
	private void initView() {
		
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
	 * Runs from the "again" view: it validates login, then requests a barcode whose refresh type
	 * is "01" when BARCODE is set and "02" otherwise.
	 */
	private void getArticleDetail() {

		showAlertDialog("正在加载文章内容...");

		
		Thread th = new Thread() {
			@Override
			public void run() {

				// 获取数据
				HttpWebServices ws = new HttpWebServices(
						handler);

				try {

					boolean bResult = ws
							.ValidateLogin(ArticleDetailActivity.this);
					if (bResult) {
						
						if (cloudServiceInfo.BARCODE) {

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
						
					} else {

						// 取消当前的Activity
						ArticleDetailActivity.this.finish();
					}
				} catch (Exception e) {

					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}

			}
		};// 启动线程
		th.start();
	}
	
	// 用于响应WebService的各种数据操作；
			private Handler handler = new Handler() {
				// Runs on the thread that created the handler, so view and dialog calls are made
				// there and not on the worker threads.
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
	                case -1017: //登录失效
						closeAlertDialog();
						// The message object is passed unchanged to keyFials from the base class.
						keyFials(msg.obj);
						break;
	                case -120: //操作失败
						closeAlertDialog();
						Toast.makeText(ArticleDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
						break;
	                case 120: //操作成功
						// On success the stored flag is flipped: "0" becomes "1" with the button
						// deselected, and any other value becomes "0" with it selected. This keeps
						// the next click sending the opposite request.
						if (item.getIsFocus()!=null&&item.getIsFocus().trim().equals("0")) {
							
							focuse.setSelected(false);
							Toast.makeText(ArticleDetailActivity.this, "取消关注成功", 50).show();
							item.setIsFocus("1");
							closeAlertDialog();
							
						}else {
							
							Toast.makeText(ArticleDetailActivity.this, "添加关注成功", 50).show();
							focuse.setSelected(true);
							item.setIsFocus("0");
							closeAlertDialog();
						}
						break;
	
				}
			}
		};
		
		public void  ControlActivity(){
			
			// Closes the progress dialog and nothing else.
			closeAlertDialog();
		}
	
	@Override
	public void onCsutomDialogInterfaceclick() {
		
	}
	
	
	/**
	 * 进度窗体 类似 提示框
	 */
	public void showAlertDialog(String customTitleView) {
		
		try{
			
			status = true;
			// Each call builds a new dialog and replaces the reference, so closeAlertDialog
			// cancels only the latest one.
			this.alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
			this.alertDialog.show();
			// The callback is registered after show; any exception here is swallowed.
			customAlertDialog.setCustomAlertDilaogInterface(this);
			
		}catch(Exception ex){
			
		}
		
	}

	/**
	 * 关闭进度窗体 类似 提示框
	 */
	private void closeAlertDialog() {
		
		try{
			
			status= false;
			 // The reference is cleared after cancel, so a second close call does nothing.
			 if (alertDialog != null) {
					
					alertDialog.cancel();
					alertDialog = null;
				}
			
		}catch(Exception ex){
			
			
		}
		
	}
	
	
}
