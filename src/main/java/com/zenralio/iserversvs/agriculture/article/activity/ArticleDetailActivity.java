/*
 * Shows one article handed over in the launching Intent, filling title, publisher and date views
 * and loading the article page into a WebView, and lets the user follow or unfollow it. onCreate
 * finds the views in initView, wires listeners and the WebView in onclickMethod, then reads the
 * item into the static field. A follow click runs addArticleFocuse on a worker thread that is
 * given the shared handler; message codes 120, -1017 and -120 on that handler update the item's
 * flag and the button, and close the progress dialog opened by showAlertDialog.
 */
package com.zenralio.iserversvs.agriculture.article.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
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

public class ArticleDetailActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private TextView top_center, title, institutions,
			time;
	private RelativeLayout again;
	private WebView webView;
	private Button top_left, top_right, focuse;
	/**
	 * Static, so it is replaced on every onCreate and read later by the follow listener and the
	 * handler; a flag of "0" means followed.
	 */
	private static PartyworkArticleResponseItem item;

	private Dialog alertDialog;
	private boolean status = false;// 设置 弹出框是否关闭
	/**
	 * Created during construction on the UI thread, so its messages run there and may touch views
	 * even when posted from the worker threads.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 120:
				// Success after an unfollow request, e.g. flag "0" → click sends "1" → on 120 the
				// button is deselected and the flag becomes "1".
				if (item.getIsFocus() != null && item.getIsFocus().trim().equals("0")) {
					focuse.setSelected(false);
					Toast.makeText(ArticleDetailActivity.this, "取消关注成功", 50)
							.show();
					item.setIsFocus("1");
					closeAlertDialog();
				} else {
					Toast.makeText(ArticleDetailActivity.this, "添加关注成功", 50)
							.show();
					focuse.setSelected(true);
					item.setIsFocus("0");
					closeAlertDialog();
				}
				break;
			// Dialog is closed before msg.obj is passed on to keyFials.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// Posted by the catch blocks of both worker threads.
			case -120:
				closeAlertDialog();
				Toast.makeText(ArticleDetailActivity.this, "操作失败",
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must come before setContentView, otherwise requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_articledetail);
		// initView must run first because onclickMethod sets listeners on the views it finds.
		initView();
		onclickMethod();

		// Read only after the views exist, since every branch below writes into them.
		item = (PartyworkArticleResponseItem) getIntent()
				.getSerializableExtra("ArticleItem");

		if (item.getArticleTitle() != null
				&& !item.getArticleTitle().equals("")) {
			title.setText(item.getArticleTitle().trim());
		} else {
			title.setText("");
		}
		if (item.getPublishSite() != null
				&& !item.getPublishSite().equals("")) {
			institutions.setText(item.getPublishSite().trim());
		} else {
			institutions.setText("");
		}
		if (item.getPublishTime() != null
				&& !item.getPublishTime().equals("")) {
			// Keeps the first ten characters, e.g. "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd"; a
			// trimmed value shorter than ten characters makes substring throw.
			time.setText(item.getPublishTime().trim().substring(0, 10) + "");
		} else {
			time.setText("");
		}
		if (item.getArticleName() != null && !item.getArticleName().equals("")) {
			// Built as base + siteID/recordId/articleName, e.g. "s1", "r9", "a.html" give base +
			// "s1/r9/a.html"; with no article name the WebView stays blank.
			String url = cloudServiceInfo.PARTYWORKADDRESS_URL
					+ item.getSiteID() + "/" + item.getRecordId() + "/"
					+ item.getArticleName();
			webView.loadUrl(url);
		}
		// Null or empty flag counts as not followed, so the button is only selected for "0".
		if (item.getIsFocus() != null && !item.getIsFocus().equals("")) {
			if (item.getIsFocus().trim().equals("0")) {
				focuse.setSelected(true);
			} else {
				focuse.setSelected(false);
			}
		} else {
			focuse.setSelected(false);
		}
	}

	private void onclickMethod() {
		top_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Back opens the list screen and finishes this one instead of popping back.
				Intent intent = new Intent(ArticleDetailActivity.this,
						ArticleListActivity.class);
				startActivity(intent);

				ArticleDetailActivity.this.finish();
			}
		});

		top_center.setText("文章详细");
		// The WebView is found here rather than in initView, so this method must run before
		// onCreate calls loadUrl.
		webView = (WebView) findViewById(R.id.partywork_article_detail_webview);
		// 设置webview 是否支持页面的缩放
		webView.getSettings().setSupportZoom(true);
		// 设置webview支持放大和缩小
		webView.getSettings().setBuiltInZoomControls(true);
		// Returning true after loading keeps followed links inside this WebView.
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		top_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleDetailActivity.this,
						ForwardMain2Activity.class);
				// CLEAR_TOP removes activities above an existing ForwardMain2Activity in the task.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getArticleDetail();
			}
		});
		focuse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the opposite of the current flag: followed "0" requests "1" (unfollow),
				// anything else requests "0".
				if (item.getIsFocus() != null && item.getIsFocus().trim().equals("0")) {
					addArticleFocuse(item.getRecordId(), "1");
				} else {
					addArticleFocuse(item.getRecordId(), "0");
				}

			}
		});
	}

	/**
	 * isFocuse "0" adds and "1" removes; any other value shows no dialog but still sends the
	 * request.
	 */
	private void addArticleFocuse(final String focuseId, final String isFocuse) {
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
					// If login validation fails the activity is finished from this worker thread
					// and no request is sent.
					if (ws.ValidateLogin(ArticleDetailActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("1");
						request.setIsFocus(isFocuse);
						request.setSiteType("20003");
						ws.getPartyworkAddCancleFocuse(request);

					} else {
						ArticleDetailActivity.this.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			};
		}.start();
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
	 * Opens the progress dialog, then on a worker thread validates login and requests a barcode
	 * whose refresh type is "01" when cloudServiceInfo.BARCODE is set and "02" otherwise.
	 */
	private void getArticleDetail() {
		showAlertDialog("正在加载文章内容...");
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleDetailActivity.this)) {
						if (cloudServiceInfo.BARCODE) {
							// 动态识别码
							BarCodeRequest request = new BarCodeRequest();
							request.setBarCodeDesc("动态识别码");
							request.setBarCodeType("01");
							request.setBarCodeRefreshTpye("01");
							ws.getBarCode(request);
						} else {
							BarCodeRequest request = new BarCodeRequest();
							request.setBarCodeDesc("动态识别码");
							request.setBarCodeType("01");
							request.setBarCodeRefreshTpye("02");
							ws.getBarCode(request);
						}

					} else {
						ArticleDetailActivity.this.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}

			};
		}.start();
	}

	/**
	 * Empty callback from CustomAlertDilaogInterface.
	 */
	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	/**
	 * 弹出自定义的 showDialog 用于显示 进度
	 * 
	 * @param customTitleView
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
			alertDialog.show();
			// Registers this activity as the dialog's callback target; any exception while
			// building or showing is swallowed, leaving no dialog.
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {

		}

	}

	/**
	 * 关闭 dialog
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			// Null check and reset let this run more than once, since the handler and
			// ControlActivity both call it.
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}

		} catch (Exception e) {

		}

	}

}
