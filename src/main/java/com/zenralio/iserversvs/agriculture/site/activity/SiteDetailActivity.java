/*
 * Shows one site passed in the intent under "SiteItem" and lets the user follow or unfollow it.
 * onCreate binds the views, wires the click listeners, fills each text field from the item and
 * starts the main image download. A follow click sends a web request on a background thread. The
 * reply reaches handler on the UI thread, which flips the icon and the item's isFocus value and
 * closes the progress dialog. showAlertDialog and closeAlertDialog manage that progress dialog
 * through the alertDialog and status fields.
 */
package com.zenralio.iserversvs.agriculture.site.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.DownImage.ImageCallback;
import com.zenralio.iserverpay.utils.RoundCornerImageView;
import com.zenralio.iserverpay.utils.ScrollView2;
import com.zenralio.iserversvs.agriculture.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

public class SiteDetailActivity extends BaseActivity implements
		CustomAlertDilaogInterface {

	private RoundCornerImageView iv;

	private Button top_left, top_right, map;

	private TextView top_center, siteName, synopsis, originator, create_time,
			contact, code, address;

	private Button article_num;

	private Dialog alertDialog;

	private RelativeLayout focuse_rl, again;

	private ScrollView2 scrollView;

	private PartyworkSiteResponseItem item;

	private ImageView focuse_iv;

	/**
	 * Set to true when the progress dialog is shown and to false when it is closed.
	 */
	private boolean status = false;

	private DownImage imageLoader = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Android requires requestWindowFeature to run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitedetail);
		// initView must run before onclickMethod, because the listeners are attached to the fields
		// that initView assigns.
		initView();
		onclickMethod();
		// The extra must be present, since item is dereferenced below and by every click listener.
		item = (PartyworkSiteResponseItem) getIntent().getSerializableExtra(
				"SiteItem");
		// An isFocus of "0" means the site is followed and the icon is selected. Null, empty or
		// any other value shows it as not followed; null and empty are stored as "1".
		if (item.getIsFocus() == null || item.getIsFocus().equals("")) {
			focuse_iv.setSelected(false);
			item.setIsFocus("1");
		} else {
			if (item.getIsFocus().trim().equals("0")) {
				focuse_iv.setSelected(true);
			} else {
				focuse_iv.setSelected(false);
			}
		}
		// A count of " 12 " is trimmed and shown as "文章 （12）". Null or empty shows the label
		// alone.
		if (item.getArticleCount() == null
				|| item.getArticleCount().equals("")) {
			article_num.setText("文章 ");
		} else {
			article_num.setText("文章 " + "（" + item.getArticleCount().trim() + "）");
		}
		if (item.getSiteFullName() == null || item.getSiteFullName().equals("")) {
			siteName.setText("");
		} else {
			siteName.setText(item.getSiteFullName().trim());
		}
		if (item.getSiteIntroduce() == null
				|| item.getSiteIntroduce().equals("")) {
			synopsis.setText("");
		} else {
			synopsis.setText(item.getSiteIntroduce().trim());
		}
		// Unlike the other fields, the creator is shown without trimming.
		if (item.getCreateMan() == null || item.getCreateMan().equals("")) {
			originator.setText("");
		} else {
			originator.setText(item.getCreateMan());
		}
		if (item.getCreateTime() == null || item.getCreateTime().equals("")) {
			create_time.setText("");
		} else {
			create_time.setText(item.getCreateTime().trim());
		}
		if (item.getTelephone() == null || item.getTelephone().equals("")) {
			contact.setText("");
		} else {
			contact.setText(item.getTelephone().trim());
		}
		if (item.getPostCode() == null || item.getPostCode().equals("")) {
			code.setText("");
		} else {
			code.setText(item.getPostCode().trim());
		}
		if (item.getSiteAddress() == null || item.getSiteAddress().equals("")) {
			address.setText("");
		} else {
			address.setText(item.getSiteAddress().trim());
		}
		// 初始化获取图片控件
		imageLoader = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		// 下载图片前,要先中断正在下载的更多图片线程
		imageLoader.stopRunThread();
		// The URL is the base plus siteId, "/" and imageMain, so siteId "7" and imageMain "a.jpg"
		// give base + "7/a.jpg". With no image name, iv keeps its layout default.
		String url = null;
		if (item.getImageMain() == null || item.getImageMain().equals("")) {

		} else {
			url = cloudServiceInfo.PARTYWORKADDRESS_URL + item.getSiteId()
					+ "/" + item.getImageMain();
			downImageByUrl(iv, url);
		}
	}

	/**
	 * If loadDrawable returns a bitmap at once, it is shown directly. Otherwise the placeholder
	 * shows until the callback delivers a bitmap, or the placeholder is set again if the callback
	 * delivers null.
	 */
	public void downImageByUrl(final ImageView iv, String uris) {
		Log.i("TAG", "[主页面下载图片]");
		Bitmap bitmap = imageLoader.loadDrawable(uris,
				new ImageCallback() {

					public void imageLoaded(Bitmap imageDrawable, String imageUrl) {

						Log.i("TAG", "[主页面下载图片异步下载成功]");
						if (iv != null) {
							// 异步调用图片设置成功
							if (imageDrawable != null) {
								iv.setImageBitmap(imageDrawable);
							} else {
								iv.setImageResource(R.drawable.imageboard);
							}
						}
					}
				});

		if (bitmap == null) {
			iv.setImageResource(R.drawable.imageboard);
		} else {
			iv.setImageBitmap(bitmap);
		}
	}

	private void onclickMethod() {
		// Back opens the site list and finishes this activity.
		top_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SiteDetailActivity.this,
						SiteListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		top_center.setText("站点详细");
		top_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SiteDetailActivity.this,
						ForwardMain2Activity.class);
				startActivity(intent);

			}
		});
		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		// Requests the opposite of the current state: "0" sends "1" and anything else sends "0".
		// item itself changes only when handler receives 120, and onCreate has already turned a
		// null isFocus into "1", so trim cannot fail here.
		focuse_rl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item.getIsFocus().trim().equals("0")) {
					// 关注变成取消关注
					addArticleFocuse(item.getSiteId(), "1");
				} else {
					addArticleFocuse(item.getSiteId(), "0");
				}
			}
		});
		// Passes the whole item under "SiteSingle" and finishes this activity.
		article_num.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,
						ArticleListActivity.class);
				intent.putExtra("SiteSingle", item);
				startActivity(intent);
				finish();
			}
		});
		// Passes the item under "singleSite" to the site list but keeps this activity on the back
		// stack.
		map.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,
						SiteListActivity.class);
				intent.putExtra("singleSite", item);
				startActivity(intent);
			}
		});
	}

	/**
	 * isFocuse "0" adds a follow and "1" cancels one. The request runs off the UI thread and its
	 * reply comes back through handler. If the user is not logged in, the activity finishes.
	 * Exceptions are printed and reported as -120.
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
				// The web service reports its results through handler, which is how the reply
				// returns to the UI thread.
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					// 验证用户是否已经登录

					if (ws.ValidateLogin(SiteDetailActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20003");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}

			}
		}.start();
	}

	private void initView() {
		iv = (RoundCornerImageView) findViewById(R.id.partywork_sitedetaile_iv);
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		scrollView = (ScrollView2) findViewById(R.id.partywork_sitedetail_scrolview);
		again = (RelativeLayout) findViewById(R.id.partywork_site_detail_progressBar_rl);
		article_num = (Button) findViewById(R.id.partywork_sitedetaile_article);
		map = (Button) findViewById(R.id.partywork_sitedetaile_map);
		focuse_rl = (RelativeLayout) findViewById(R.id.partywork_sitedetaile_focuse_rl);
		focuse_iv = (ImageView) findViewById(R.id.partywork_sitedetaile_focuse_iv);
		siteName = (TextView) findViewById(R.id.partywork_sitedetail_name);
		synopsis = (TextView) findViewById(R.id.partywork_sitedetail_synopsis);
		originator = (TextView) findViewById(R.id.partywork_article_detail_originator_value);
		create_time = (TextView) findViewById(R.id.partywork_article_detail_time_value);
		contact = (TextView) findViewById(R.id.partywork_article_detail_contact_value);
		code = (TextView) findViewById(R.id.partywork_article_detail_code_value);
		address = (TextView) findViewById(R.id.partywork_article_detail_address_value);
	}

	/**
	 * Registered in showAlertDialog through setCustomAlertDilaogInterface, so the dialog's
	 * callback closes the progress dialog.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * Requests a bar code from HttpWebServices rather than site data. The refresh type is "01"
	 * when cloudServiceInfo.BARCODE is set and "02" otherwise. Replies go to the same handler.
	 * Exceptions are only printed, so no failure message is sent.
	 */
	private void getSiteDetail() {
		showAlertDialog("正在加载文章内容...");
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					// 验证用户是否已经登录

					if (ws.ValidateLogin(SiteDetailActivity.this)) {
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
						SiteDetailActivity.this.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}.start();
	}

	/**
	 * The default constructor binds this handler to the looper of the thread that builds the
	 * activity, so its cases can touch views.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// The outcome follows the item's current state: "0" becomes unselected and "1", and
			// "1" becomes selected and "0". Any other value only closes the dialog.
			case 120: // 关注
				if (item.getIsFocus().trim().equals("0")) {
					focuse_iv.setSelected(false);
					Toast.makeText(SiteDetailActivity.this, "取消关注成功", 50).show();
					item.setIsFocus("1");
					closeAlertDialog();
				} else if (item.getIsFocus().trim().equals("1")) {
					focuse_iv.setSelected(true);
					Toast.makeText(SiteDetailActivity.this, "添加关注成功", 50).show();
					item.setIsFocus("0");
					closeAlertDialog();
				} else {
					closeAlertDialog();
				}
				break;
			// Closes the dialog and passes msg.obj to the inherited keyFials.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// Sent by addArticleFocuse when the request throws.
			case -120:
				closeAlertDialog();

				Toast.makeText(SiteDetailActivity.this, "操作失败", Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Any exception while building or showing the dialog is swallowed, leaving status set to true.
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
	 * Nulling the field after cancel makes later calls do nothing, so several handler paths can
	 * close the dialog without harm.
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

}
