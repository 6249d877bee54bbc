/*
 * Shows one article passed in the intent as "ArticleItem". Its title, publishing site and time go
 * into text views, and its body is loaded into a WebView from a URL built from the site ID, record
 * ID and article name. The follow button toggles the article's follow state through a background
 * request. Each background call shows a progress dialog first, runs on a new thread and reports
 * back through handler by message code, where the dialog is closed. The follow state in item is
 * only flipped there, after the server answers.
 */
package com.zenralio.iserversvs.government.article.activity;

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
	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private WebView webView;
	private TextView title;
	private TextView institutions;
	private TextView time;
	private RelativeLayout again;
	private Button focuse;
	/**
	 * Static, so it is shared by every instance of this activity; the latest onCreate overwrites
	 * it, and both the follow click listener and handler read it.
	 */
	private static PartyworkArticleResponseItem item;
	/** 窗口 **/
	private Dialog alertDialog;
	private boolean status = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_articledetail);
		initView();
		onclickMethod();

		// No null check follows, so the activity must be started with this extra set.
		item = (PartyworkArticleResponseItem) getIntent().getSerializableExtra(
				"ArticleItem");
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
			// Keeps only the first ten characters of the trimmed time, so any non-empty value must
			// have at least ten characters.
			time.setText("" + item.getPublishTime().trim().substring(0, 10));
		} else {
			time.setText("");
		}
		// Without an article name nothing is loaded and the WebView stays empty.
		if (item.getArticleName() != null
				&& !item.getArticleName().equals("")) {
			String url = cloudServiceInfo.PARTYWORKADDRESS_URL + item.getSiteID() + "/"
					+ item.getRecordId()
					+ "/" + item.getArticleName();
			webView.loadUrl(url);
		}

		// "0" marks the article as followed and selects the button; any other value, null or empty
		// leaves it unselected.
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
				Intent intent = new Intent(ArticleDetailActivity.this,
						ArticleListActivity.class);
				ArticleDetailActivity.this.startActivity(intent);
				ArticleDetailActivity.this.finish();
			}
		});
		top_center.setText("文章详细");

		// The WebView is looked up here rather than in initView; onCreate calls this method before
		// loadUrl, which needs the field set.
		webView = (WebView) findViewById(R.id.partywork_article_detail_webview);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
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
				// With CLEAR_TOP, an existing ForwardMain2Activity in the task has the activities
				// above it finished instead of a new copy being stacked.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ArticleDetailActivity.this.startActivity(intent);
			}
		});

		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ArticleDetailActivity.this.getArticleDetail();
			}
		});

		focuse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the opposite of the current state: followed ("0") sends "1" to unfollow,
				// and anything else sends "0" to follow.
				if (item.getIsFocus() != null && item.getIsFocus().trim().equals("0")) {
					addArticleFocuse(item.getRecordId(), "1");
				} else {
					addArticleFocuse(item.getRecordId(), "0");
				}
			}
		});
	}

	private void addArticleFocuse(final String focuseId, final String isFocuse) {
		// Only "0" and "1" pick a dialog text, and the only caller here passes one of those.
		if (isFocuse.equals("0")) {
			showAlertDialog("正在添加关注...");
		}
		if (isFocuse.equals("1")) {
			showAlertDialog("正在取消关注...");
		}
		Thread thread = new Thread() {
			@Override
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					// If the login check fails, the activity finishes from this background thread
					// and no request is sent.
					if (ws.ValidateLogin(ArticleDetailActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("1");
						request.setIsFocus(isFocuse);
						request.setSiteType("20002");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						ArticleDetailActivity.this.finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
					// Any exception becomes message -120, which closes the dialog and shows a
					// failure toast on the main thread.
					handler.sendEmptyMessage(-120);
				}
			}
		};
		thread.start();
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

	private void getArticleDetail() {
		showAlertDialog("正在加载文章内容...");
		Thread thread = new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(ArticleDetailActivity.this)) {
						// The refresh type sent is "01" when cloudServiceInfo.BARCODE is true and
						// "02" otherwise; the rest of the request is the same.
						if (cloudServiceInfo.BARCODE) {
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
			}
		};
		thread.start();
	}

	/**
	 * Created on the main thread, so background results reach the UI here; each handled case
	 * closes the progress dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case -120:
				closeAlertDialog();
				Toast.makeText(ArticleDetailActivity.this, "操作失败",
						Toast.LENGTH_SHORT).show();
				break;
			// Success flips the state read from item before the request. Example: with isFocus
			// "0", a click sends "1", and on 120 the button is deselected and isFocus becomes "1";
			// a second click then sends "0".
			case 120:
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
			}
		}
	};

	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}

	/**
	 * 显示窗体
	 * */
	public void showAlertDialog(String customTitleView) {
		// Registering this activity as the dialog's listener lets ControlActivity close it; any
		// exception while building or showing the dialog is ignored.
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
			alertDialog.show();
			customAlertDialog
					.setCustomAlertDilaogInterface(ArticleDetailActivity.this);
		} catch (Exception e) {
		}
	}

	/**
	 * 关闭
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			// Nulling the reference turns a second close into a no-op, which matters because
			// several handler cases close the dialog.
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}
	}

}
